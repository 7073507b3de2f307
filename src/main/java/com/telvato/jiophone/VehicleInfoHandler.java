/*
 * Keeps one shared, eagerly created object that holds a large set of mutable settings, texts and
 * counters, alongside a group of class-wide boolean flags. Every value is a public field with a
 * plain getter and setter that read or overwrite it with no checks or conversion, so direct field
 * access and the accessors are interchangeable. The single instance is reached through getInstance
 * or getOurInstance, which return the same object, while the static flags are read and written
 * through static accessors without any instance. Nothing here links one field to another; callers
 * decide what each value means and when it is filled in.
 */
package com.telvato.jiophone;

/**
 * Holds no logic beyond storage: a value read back is exactly the last one stored by any caller,
 * or the field's initial value if none has been stored.
 */
public class VehicleInfoHandler {

    /**
     * Both counters start at 0 and change only through their setters or direct writes; no method
     * here increments them or relates them to search7 or search1 through search6.
     */
    public int search7No;
    public int searchNo;
    /**
     * Starts as the empty string rather than null, so getSearch7 returns "" until a caller stores
     * something else, while search1 through search6 return null until set.
     */
    public String search7 = "";
    /**
     * Static flags live on the class, not on ourInstance, so they are shared by every caller and
     * keep their value for as long as the class stays loaded; all start false, whether written out
     * or left to the default.
     */
    public static boolean homeMainActivity;
    public static boolean detailsHomeActivity = false;

    public static boolean mainHomeActivity;
    public static boolean mainDetailsActivity;
    public static boolean detailsMainActivity;

    public static boolean mainAgeCalculatorActivity;
    public static boolean mainDateActivity;
    public static boolean mainDaysCountActivity;
    public static boolean mainAddSubtractActivity;

    public static boolean mainRecordBookActivity = false;

    /**
     * Only a stored boolean; nothing in this class reads it to choose between values.
     */
    public static boolean flagStaticValues = false;


    /**
     * The int and String success counters are stored separately: setNoOfSuccessResultsINT(3)
     * leaves getNoOfSuccessResults returning "" until setNoOfSuccessResults is called too, so code
     * that updates one must update the other itself if it wants them to agree.
     */
    public int noOfSuccessResultsINT;

    public String noOfSuccessResults = "";

    /**
     * A third count, separate from both success-result fields above; it starts at 0 and nothing
     * here keeps it in step with them.
     */
    public int noOfSuccessfulSearches;

    /**
     * Starts false and changes only when setRated or a direct write stores a new value.
     */
    public boolean rated;

    /**
     * Nine link and icon pairs follow the same pattern; the tenth uses the field ourApp10Icon with
     * a capital I, and the eleventh to thirteenth entries have links only, so accessor names do
     * not follow one pattern across all thirteen entries.
     */
    public String ourApp1Link;
    public String ourApp1icon;
    public String ourApp2Link;
    public String ourApp2icon;
    public String ourApp3Link;
    public String ourApp3icon;
    public String ourApp4Link;
    public String ourApp4icon;
    public String ourApp5Link;
    public String ourApp5icon;
    public String ourApp6Link;
    public String ourApp6icon;
    public String ourApp7Link;
    public String ourApp7icon;
    public String ourApp8Link;
    public String ourApp8icon;
    public String ourApp9Link;
    /**
     * Unlike the other icon fields, which start as null, this one starts as "", so a null check
     * alone does not tell whether it has been set.
     */
    public String ourApp9icon = "";
    public String ourApp10Link;
    public String ourApp10Icon;
    public String ourApp11Link;
    public String ourApp12Link;
    public String ourApp13Link;
    public String search1;
    public String search2;
    public String search3;
    public String search4;
    public String search5;
    public String search6;


    /**
     * The three endpoint names are plain strings with defaults that a setter can replace; API2's
     * default is API3's default with "/5" appended, but the two are stored independently, so
     * changing API3 does not change API2.
     */
    public String API = "get-info";
    public String API2 = "get-kabaddi-info/5";
    public String API3 = "get-kabaddi-info";

    /**
     * Stored apart from the String field rateAppAlertDelay; neither is derived from the other, so
     * a caller that parses the String into a number has to store the result here itself.
     */
    public int rateAppAlertDelayTime;

    /**
     * All the following values are kept as raw Strings, including ones whose names suggest flags,
     * durations or versions; no parsing happens here, and each starts as null until a setter
     * stores a value.
     */
    public String interstitialOnLaunch;
    public String interstitialInSearch;
    public String interstitialInSearchEveryTime;
    public String interstitialOnRTOCodes;
    public String interstitialOnSearchAnother;
    public String interstitialOnGoHome;
    public String bannerOnTop;
    public String serverTimeOurDuration;
    public String rateAppAlertDelay;
    public String enableWebview;
    public String newEnableWebview;
    public String newWebViewURL;
    public String appVersion;
    public String appVersionMessage;
    public String captchaPopup;
    public String enableRTOCodes;
    public String sms1;
    public String sms2;
    public String smsaddress;
    public String webViewURL;
    public String customeRating;
    public String vehicleNotFoundMessage;
    public String noData;
    public String sendSMS;
    public String siteDownMessage;
    public String vahanText;
    public String vahanMobile;
    /**
     * Starts as "" rather than null, like search7 and noOfSuccessResults, so getUsedCaptcha never
     * returns null unless null is stored explicitly.
     */
    public String usedCaptcha = "";


    /**
     * Created once while the class initializes, after the static flag initializers above because
     * static initializers run in textual order; being final, the reference can never be swapped,
     * though every field of the object it points to can.
     */
    private static final VehicleInfoHandler ourInstance = new VehicleInfoHandler();

    /**
     * Private and empty, so no other class can create a second instance through it, and the
     * instance field initializers above are the only start values.
     */
    private VehicleInfoHandler() {
    }

    /**
     * Each instance accessor from here on is a single read or write of the matching public field,
     * so a setter call and a direct assignment have the same effect.
     */
    public int getSearch7No() {
        return search7No;
    }

    public void setSearch7No(int search7No) {
        this.search7No = search7No;
    }

    public int getSearchNo() {
        return searchNo;
    }

    public void setSearchNo(int searchNo) {
        this.searchNo = searchNo;
    }

    public String getSearch7() {
        return search7;
    }

    public void setSearch7(String search7) {
        this.search7 = search7;
    }

    /**
     * Reads and writes only the int counter; the String counterpart is untouched.
     */
    public int getNoOfSuccessResultsINT() {
        return noOfSuccessResultsINT;
    }

    public void setNoOfSuccessResultsINT(int noOfSuccessResultsINT) {
        this.noOfSuccessResultsINT = noOfSuccessResultsINT;
    }

    public String getNoOfSuccessResults() {
        return noOfSuccessResults;
    }

    public void setNoOfSuccessResults(String noOfSuccessResults) {
        this.noOfSuccessResults = noOfSuccessResults;
    }

    /**
     * Returns null if the link was never stored, since the field has no initializer.
     */
    public String getOurApp1Link() {
        return ourApp1Link;
    }

    public void setOurApp1Link(String ourApp1Link) {
        this.ourApp1Link = ourApp1Link;
    }

    public String getOurApp1icon() {
        return ourApp1icon;
    }

    public void setOurApp1icon(String ourApp1icon) {
        this.ourApp1icon = ourApp1icon;
    }

    public String getOurApp2Link() {
        return ourApp2Link;
    }

    public void setOurApp2Link(String ourApp2Link) {
        this.ourApp2Link = ourApp2Link;
    }

    public String getOurApp2icon() {
        return ourApp2icon;
    }

    public void setOurApp2icon(String ourApp2icon) {
        this.ourApp2icon = ourApp2icon;
    }

    public String getOurApp3Link() {
        return ourApp3Link;
    }

    public void setOurApp3Link(String ourApp3Link) {
        this.ourApp3Link = ourApp3Link;
    }

    public String getOurApp3icon() {
        return ourApp3icon;
    }

    public void setOurApp3icon(String ourApp3icon) {
        this.ourApp3icon = ourApp3icon;
    }

    public String getOurApp4Link() {
        return ourApp4Link;
    }

    public void setOurApp4Link(String ourApp4Link) {
        this.ourApp4Link = ourApp4Link;
    }

    public String getOurApp4icon() {
        return ourApp4icon;
    }

    public void setOurApp4icon(String ourApp4icon) {
        this.ourApp4icon = ourApp4icon;
    }

    public String getOurApp5Link() {
        return ourApp5Link;
    }

    public void setOurApp5Link(String ourApp5Link) {
        this.ourApp5Link = ourApp5Link;
    }

    public String getOurApp5icon() {
        return ourApp5icon;
    }

    public void setOurApp5icon(String ourApp5icon) {
        this.ourApp5icon = ourApp5icon;
    }

    public String getOurApp6Link() {
        return ourApp6Link;
    }

    public void setOurApp6Link(String ourApp6Link) {
        this.ourApp6Link = ourApp6Link;
    }

    public String getOurApp6icon() {
        return ourApp6icon;
    }

    public void setOurApp6icon(String ourApp6icon) {
        this.ourApp6icon = ourApp6icon;
    }

    public String getOurApp7Link() {
        return ourApp7Link;
    }

    public void setOurApp7Link(String ourApp7Link) {
        this.ourApp7Link = ourApp7Link;
    }

    public String getOurApp7icon() {
        return ourApp7icon;
    }

    public void setOurApp7icon(String ourApp7icon) {
        this.ourApp7icon = ourApp7icon;
    }

    public String getOurApp8Link() {
        return ourApp8Link;
    }

    public void setOurApp8Link(String ourApp8Link) {
        this.ourApp8Link = ourApp8Link;
    }

    public String getOurApp8icon() {
        return ourApp8icon;
    }

    public void setOurApp8icon(String ourApp8icon) {
        this.ourApp8icon = ourApp8icon;
    }

    public String getOurApp9Link() {
        return ourApp9Link;
    }

    public void setOurApp9Link(String ourApp9Link) {
        this.ourApp9Link = ourApp9Link;
    }

    /**
     * Returns "" rather than null until a value is stored, because of the field's initializer.
     */
    public String getOurApp9icon() {
        return ourApp9icon;
    }

    public void setOurApp9icon(String ourApp9icon) {
        this.ourApp9icon = ourApp9icon;
    }

    public String getAPI() {
        return API;
    }

    /**
     * Overwrites the default endpoint name; there is no way here to get the original value back
     * once it has been replaced.
     */
    public void setAPI(String API) {
        this.API = API;
    }

    public String getAPI2() {
        return API2;
    }

    public void setAPI2(String API2) {
        this.API2 = API2;
    }

    public String getAPI3() {
        return API3;
    }

    public void setAPI3(String API3) {
        this.API3 = API3;
    }

    public String getOurApp10Link() {
        return ourApp10Link;
    }

    public void setOurApp10Link(String ourApp10Link) {
        this.ourApp10Link = ourApp10Link;
    }

    /**
     * Note the capital I, which differs from getOurApp1icon through getOurApp9icon.
     */
    public String getOurApp10Icon() {
        return ourApp10Icon;
    }

    public void setOurApp10Icon(String ourApp10Icon) {
        this.ourApp10Icon = ourApp10Icon;
    }

    /**
     * Entries eleven to thirteen have link accessors only; there are no icon fields for them.
     */
    public String getOurApp11Link() {
        return ourApp11Link;
    }

    public void setOurApp11Link(String ourApp11Link) {
        this.ourApp11Link = ourApp11Link;
    }

    public String getOurApp12Link() {
        return ourApp12Link;
    }

    public void setOurApp12Link(String ourApp12Link) {
        this.ourApp12Link = ourApp12Link;
    }

    public String getOurApp13Link() {
        return ourApp13Link;
    }

    public void setOurApp13Link(String ourApp13Link) {
        this.ourApp13Link = ourApp13Link;
    }

    public String getSearch1() {
        return search1;
    }

    public void setSearch1(String search1) {
        this.search1 = search1;
    }

    public String getSearch2() {
        return search2;
    }

    public void setSearch2(String search2) {
        this.search2 = search2;
    }

    public String getSearch3() {
        return search3;
    }

    public void setSearch3(String search3) {
        this.search3 = search3;
    }

    public String getSearch4() {
        return search4;
    }

    public void setSearch4(String search4) {
        this.search4 = search4;
    }

    public String getSearch5() {
        return search5;
    }

    public void setSearch5(String search5) {
        this.search5 = search5;
    }

    public String getSearch6() {
        return search6;
    }

    public void setSearch6(String search6) {
        this.search6 = search6;
    }

    /**
     * Returns 0 until a value is stored; it does not fall back to parsing rateAppAlertDelay.
     */
    public int getRateAppAlertDelayTime() {
        return rateAppAlertDelayTime;
    }

    public void setRateAppAlertDelayTime(int rateAppAlertDelayTime) {
        this.rateAppAlertDelayTime = rateAppAlertDelayTime;
    }

    public int getNoOfSuccessfulSearches() {
        return noOfSuccessfulSearches;
    }

    public void setNoOfSuccessfulSearches(int noOfSuccessfulSearches) {
        this.noOfSuccessfulSearches = noOfSuccessfulSearches;
    }

    /**
     * Reads the instance flag, which is independent of all the static flags below.
     */
    public boolean isRated() {
        return rated;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }

    /**
     * The static accessors read and write class-level state directly, so they work before or
     * without a call to getInstance.
     */
    public static boolean isHomeMainActivity() {
        return homeMainActivity;
    }

    public static void setHomeMainActivity(boolean homeMainActivity) {
        VehicleInfoHandler.homeMainActivity = homeMainActivity;
    }

    public static boolean isMainHomeActivity() {
        return mainHomeActivity;
    }

    public static void setMainHomeActivity(boolean mainHomeActivity) {
        VehicleInfoHandler.mainHomeActivity = mainHomeActivity;
    }

    public static boolean isMainDetailsActivity() {
        return mainDetailsActivity;
    }

    public static void setMainDetailsActivity(boolean mainDetailsActivity) {
        VehicleInfoHandler.mainDetailsActivity = mainDetailsActivity;
    }

    public static boolean isDetailsMainActivity() {
        return detailsMainActivity;
    }

    public static void setDetailsMainActivity(boolean detailsMainActivity) {
        VehicleInfoHandler.detailsMainActivity = detailsMainActivity;
    }

    public static boolean isDetailsHomeActivity() {
        return detailsHomeActivity;
    }

    public static void setDetailsHomeActivity(boolean detailsHomeActivity) {
        VehicleInfoHandler.detailsHomeActivity = detailsHomeActivity;
    }

    public static boolean isFlagStaticValues() {
        return flagStaticValues;
    }

    public static void setFlagStaticValues(boolean flagStaticValues) {
        VehicleInfoHandler.flagStaticValues = flagStaticValues;
    }

    public static boolean isMainAgeCalculatorActivity() {
        return mainAgeCalculatorActivity;
    }

    public static void setMainAgeCalculatorActivity(boolean mainAgeCalculatorActivity) {
        VehicleInfoHandler.mainAgeCalculatorActivity = mainAgeCalculatorActivity;
    }

    public static boolean isMainDateActivity() {
        return mainDateActivity;
    }

    public static void setMainDateActivity(boolean mainDateActivity) {
        VehicleInfoHandler.mainDateActivity = mainDateActivity;
    }

    public static boolean isMainDaysCountActivity() {
        return mainDaysCountActivity;
    }

    public static void setMainDaysCountActivity(boolean mainDaysCountActivity) {
        VehicleInfoHandler.mainDaysCountActivity = mainDaysCountActivity;
    }

    public static boolean isMainAddSubtractActivity() {
        return mainAddSubtractActivity;
    }

    public static void setMainAddSubtractActivity(boolean mainAddSubtractActivity) {
        VehicleInfoHandler.mainAddSubtractActivity = mainAddSubtractActivity;
    }

    public static boolean isMainRecordBookActivity() {
        return mainRecordBookActivity;
    }

    public static void setMainRecordBookActivity(boolean mainRecordBookActivity) {
        VehicleInfoHandler.mainRecordBookActivity = mainRecordBookActivity;
    }

    /**
     * Returns the same object as getInstance, so mixing the two calls never yields two different
     * sets of values.
     */
    public static VehicleInfoHandler getOurInstance() {
        return ourInstance;
    }

    /**
     * Returns null until setInterstitialOnLaunch runs, since the field has no initializer; callers
     * comparing it to a String should allow for that.
     */
    public String getInterstitialOnLaunch() {
        return interstitialOnLaunch;
    }

    public void setInterstitialOnLaunch(String interstitialOnLaunch) {
        this.interstitialOnLaunch = interstitialOnLaunch;
    }

    public String getInterstitialInSearch() {
        return interstitialInSearch;
    }

    public void setInterstitialInSearch(String interstitialInSearch) {
        this.interstitialInSearch = interstitialInSearch;
    }

    public String getInterstitialInSearchEveryTime() {
        return interstitialInSearchEveryTime;
    }

    public void setInterstitialInSearchEveryTime(String interstitialInSearchEveryTime) {
        this.interstitialInSearchEveryTime = interstitialInSearchEveryTime;
    }

    public String getInterstitialOnRTOCodes() {
        return interstitialOnRTOCodes;
    }

    public void setInterstitialOnRTOCodes(String interstitialOnRTOCodes) {
        this.interstitialOnRTOCodes = interstitialOnRTOCodes;
    }

    public String getInterstitialOnSearchAnother() {
        return interstitialOnSearchAnother;
    }

    public void setInterstitialOnSearchAnother(String interstitialOnSearchAnother) {
        this.interstitialOnSearchAnother = interstitialOnSearchAnother;
    }

    public String getInterstitialOnGoHome() {
        return interstitialOnGoHome;
    }

    public void setInterstitialOnGoHome(String interstitialOnGoHome) {
        this.interstitialOnGoHome = interstitialOnGoHome;
    }

    public String getBannerOnTop() {
        return bannerOnTop;
    }

    public void setBannerOnTop(String bannerOnTop) {
        this.bannerOnTop = bannerOnTop;
    }

    /**
     * Holds the value as text; any numeric use needs the caller to parse it.
     */
    public String getServerTimeOurDuration() {
        return serverTimeOurDuration;
    }

    public void setServerTimeOurDuration(String serverTimeOurDuration) {
        this.serverTimeOurDuration = serverTimeOurDuration;
    }

    public String getRateAppAlertDelay() {
        return rateAppAlertDelay;
    }

    public void setRateAppAlertDelay(String rateAppAlertDelay) {
        this.rateAppAlertDelay = rateAppAlertDelay;
    }

    public String getEnableWebview() {
        return enableWebview;
    }

    public void setEnableWebview(String enableWebview) {
        this.enableWebview = enableWebview;
    }

    /**
     * Kept apart from enableWebview; setting one leaves the other as it was.
     */
    public String getNewEnableWebview() {
        return newEnableWebview;
    }

    public void setNewEnableWebview(String newEnableWebview) {
        this.newEnableWebview = newEnableWebview;
    }

    /**
     * Independent of webViewURL; both can hold different values at once.
     */
    public String getNewWebViewURL() {
        return newWebViewURL;
    }

    public void setNewWebViewURL(String newWebViewURL) {
        this.newWebViewURL = newWebViewURL;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersionMessage() {
        return appVersionMessage;
    }

    public void setAppVersionMessage(String appVersionMessage) {
        this.appVersionMessage = appVersionMessage;
    }

    /**
     * Stored as received; an empty string and null are both possible results and are not told
     * apart here.
     */
    public String getCaptchaPopup() {
        return captchaPopup;
    }

    public void setCaptchaPopup(String captchaPopup) {
        this.captchaPopup = captchaPopup;
    }

    public String getEnableRTOCodes() {
        return enableRTOCodes;
    }

    public void setEnableRTOCodes(String enableRTOCodes) {
        this.enableRTOCodes = enableRTOCodes;
    }

    public String getSms1() {
        return sms1;
    }

    public void setSms1(String sms1) {
        this.sms1 = sms1;
    }

    public String getSms2() {
        return sms2;
    }

    public void setSms2(String sms2) {
        this.sms2 = sms2;
    }

    public String getSmsaddress() {
        return smsaddress;
    }

    public void setSmsaddress(String smsaddress) {
        this.smsaddress = smsaddress;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public void setWebViewURL(String webViewURL) {
        this.webViewURL = webViewURL;
    }

    public String getCustomeRating() {
        return customeRating;
    }

    public void setCustomeRating(String customeRating) {
        this.customeRating = customeRating;
    }

    public String getVehicleNotFoundMessage() {
        return vehicleNotFoundMessage;
    }

    public void setVehicleNotFoundMessage(String vehicleNotFoundMessage) {
        this.vehicleNotFoundMessage = vehicleNotFoundMessage;
    }

    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    /**
     * Returns null until set; no default message is supplied here.
     */
    public String getSiteDownMessage() {
        return siteDownMessage;
    }

    public void setSiteDownMessage(String siteDownMessage) {
        this.siteDownMessage = siteDownMessage;
    }

    public String getSendSMS() {
        return sendSMS;
    }

    public void setSendSMS(String sendSMS) {
        this.sendSMS = sendSMS;
    }

    public String getVahanMobile() {
        return vahanMobile;
    }

    public void setVahanMobile(String vahanMobile) {
        this.vahanMobile = vahanMobile;
    }

    public String getVahanText() {
        return vahanText;
    }

    public void setVahanText(String vahanText) {
        this.vahanText = vahanText;
    }

    public String getUsedCaptcha() {
        return usedCaptcha;
    }

    /**
     * Passing null replaces the "" start value, after which getUsedCaptcha returns null.
     */
    public void setUsedCaptcha(String usedCaptcha) {
        this.usedCaptcha = usedCaptcha;
    }

    /**
     * Creates nothing; the instance already exists once the class is initialized, so repeated
     * calls are cheap and always return the same reference.
     */
    public static VehicleInfoHandler getInstance() {
        return ourInstance;
    }
}
