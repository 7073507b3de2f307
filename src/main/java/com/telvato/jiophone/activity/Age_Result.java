/*
 * Computes and shows an age breakdown from two "dd-MM-yyyy" strings passed in the launching
 * Intent, along with a countdown to the next birthday, a star sign and the weekdays of the next
 * ten birthdays. onCreate binds every view, then calls get_count_of_days, which parses both dates,
 * fills the text views and may schedule a rating screen using static counters kept in Home. A
 * one-shot layout listener stores the measured size of prntScrn in the static h and w.
 * getScreenShot needs h when the share menu item captures the scroll view, saves it as a JPEG
 * through store and hands it to a share chooser. ShowDialog and checkRating form a separate
 * star-rating flow: low scores lead to email feedback and high scores open the app's store page.
 */
package com.telvato.jiophone.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telvato.jiophone.R;
import com.telvato.jiophone.VehicleInfoHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;
import org.joda.time.Period;

public class Age_Result extends AppCompatActivity {
    /**
     * Height and width of prntScrn after its first layout, and 0 until init() runs. getScreenShot
     * is static and reads h directly, so a capture depends on layout having already finished.
     */
    public static int h;
    public static int w;
    public static String myAppsLink = "https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en";
    AlertDialog alertDialog;
    /**
     * day, month, year and week keep the last Period fields computed by get_count_of_days. After
     * the week fold-in, day holds the full day remainder.
     */
    int day = 0;
    TextView day1;
    TextView day10;
    TextView day2;
    TextView day3;
    TextView day4;
    TextView day5;
    TextView day6;
    TextView day7;
    TextView day8;
    TextView day9;
    TextView days;
    TextView dateBirth;
    String dobDateS;
    TextView footer;
    Handler handler;
    TextView months;
    int month = 0;
    TextView nextDays;
    TextView nextMonths;
    TextView nextYears;
    RelativeLayout prntScrn;
    View rootView;
    ScrollView scr;
    TextView star;
    /**
     * Only indexes 0 to 9 are filled by the ten-birthday loop, so index 10 stays null.
     */
    String[] weekName = new String[11];
    int week = 0;
    int year = 0;
    TextView years;
    String todayDateS;
    TextView totalDays;
    TextView totalHours;
    TextView totalMinutes;
    TextView totalMonths;
    TextView totalSeconds;
    TextView totalWeeks;
    TextView totalYears;
    TextView year1;
    TextView year10;
    TextView year2;
    TextView year3;
    TextView year4;
    TextView year5;
    TextView year6;
    TextView year7;
    TextView year8;
    TextView year9;
    /**
     * Holds the Date.toString form of each upcoming birthday. Nothing in this class displays it.
     */
    String[] yearName = new String[11];

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age__result);
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        Intent intent = getIntent();
        // Both extras must match the "dd-MM-yyyy" pattern that get_count_of_days parses with.
        this.dobDateS = intent.getStringExtra("dobDateS");
        this.todayDateS = intent.getStringExtra("todayDateS");
        this.handler = new Handler();
        this.prntScrn = findViewById(R.id.prntScrn);
        this.scr = findViewById(R.id.scr);
        // The same scr ScrollView, looked up through the decor view. This is the view drawn into
        // the shared screenshot.
        this.rootView = getWindow().getDecorView().findViewById(R.id.scr);
        this.dateBirth = findViewById(R.id.dateBirth);
        this.dateBirth.setText("Date of Birth: " + this.dobDateS);
        this.years = findViewById(R.id.years);
        this.months = findViewById(R.id.months);
        this.days = findViewById(R.id.days);
        this.nextYears = findViewById(R.id.nextYears);
        this.nextMonths = findViewById(R.id.nextMonths);
        this.nextDays = findViewById(R.id.nextDays);
        this.totalYears = findViewById(R.id.totalYears);
        this.totalMonths = findViewById(R.id.totalMonths);
        this.totalWeeks = findViewById(R.id.totalWeeks);
        this.totalDays = findViewById(R.id.totalDays);
        this.totalHours = findViewById(R.id.totalHours);
        this.totalMinutes = findViewById(R.id.totalMinutes);
        this.totalSeconds = findViewById(R.id.totalSeconds);
        this.star = findViewById(R.id.Star);
        this.day1 = findViewById(R.id.day1);
        this.day2 = findViewById(R.id.day2);
        this.day3 = findViewById(R.id.day3);
        this.day4 = findViewById(R.id.day4);
        this.day5 = findViewById(R.id.day5);
        this.day6 = findViewById(R.id.day6);
        this.day7 = findViewById(R.id.day7);
        this.day8 = findViewById(R.id.day8);
        this.day9 = findViewById(R.id.day9);
        this.day10 = findViewById(R.id.day10);
        this.year1 = findViewById(R.id.year1);
        this.year2 = findViewById(R.id.year2);
        this.year3 = findViewById(R.id.year3);
        this.year4 = findViewById(R.id.year4);
        this.year5 = findViewById(R.id.year5);
        this.year6 = findViewById(R.id.year6);
        this.year7 = findViewById(R.id.year7);
        this.year8 = findViewById(R.id.year8);
        this.year9 = findViewById(R.id.year9);
        this.year10 = findViewById(R.id.year10);
        this.footer = findViewById(R.id.footer);
        this.footer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens myAppsLink in whichever app handles ACTION_VIEW for that URL.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(myAppsLink)));
            }
        });
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BirthdayRecords mObject = BirthdayRecords.mObject;
                // Clears BirthdayRecords.contact_main before launching that screen with the birth
                // date. finish() then drops this result screen from the back stack.
                BirthdayRecords.contact_main = null;
                Intent intent = new Intent(getApplicationContext(), BirthdayRecords.class);
                intent.putExtra("dobDate", dobDateS);
                startActivity(intent);
                finish();
            }
        });
        // Runs before layout. It only sets text, so it does not depend on measured sizes.
        get_count_of_days(this.dobDateS, this.todayDateS);
        this.prntScrn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Sizes are only valid once layout has run, which is why init() is called from
                // here and not directly in onCreate. The listener removes itself so that h and w
                // are captured once.
                init();
                prntScrn.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    protected void init() {
        h = this.prntScrn.getHeight();
        w = this.prntScrn.getWidth();
    }

    /**
     * starSign, signMonth and signDate are parallel arrays. Index i gives a sign, the 1-based
     * month in which it starts, and the day of that month on which it starts.
     */
    public String[] starSign = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};

    int[] signMonth = {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1, 2};

    String[] stringYearName = new String[11];

    int[] signDate = {21, 20, 21, 21, 23, 23, 23, 23, 22, 22, 20, 19};
    String starSignName = "";

    /**
     * Parses both strings, compares them as calendar dates, and derives the age and the
     * next-birthday countdown using Joda Period, Days and Months. All text views are written as a
     * side effect and nothing is returned. Each call also advances the shared rating counter, even
     * when the date check fails.
     */
    public void get_count_of_days(String dob_date_String, String today_date_String) {
        Date dob_convertedDate = null;
        Date today_convertedDate = null;
        Date next_dob_convertedDate = null;
        // Ask for a rating on the second result the first time, then on every third one
        Home.ratecount++;
        // An empty stored "rated" value means the user has not finished either path in
        // checkRating, because both paths write "true".
        Home.initialValue = Home.settings.getString("rated", "");
        if (Home.initialValue.equals("")) {
            Home.rated = false;
        } else {
            Home.rated = true;
        }
        if (Home.firstTime && !Home.rated) {
            if (Home.ratecount == 2) {
                Home.ratecount = 0;
                Home.firstTime = false;
                // Posting through handler with the delay from VehicleInfoHandler lets the results
                // appear before RatingActivity starts. Resetting ratecount and clearing firstTime
                // switches later prompts to the every-third-call rule.
                this.handler.postDelayed(new Runnable() {
                    public void run() {
                        startActivity(new Intent(Age_Result.this, RatingActivity.class));
                    }
                }, VehicleInfoHandler.getInstance().getRateAppAlertDelayTime());
            }
        } else if (!Home.firstTime && !Home.rated && Home.ratecount == 3) {
            Home.ratecount = 0;
            Home.firstTime = false;
            this.handler.postDelayed(new Runnable() {
                public void run() {
                    startActivity(new Intent(Age_Result.this, RatingActivity.class));
                }
            }, VehicleInfoHandler.getInstance().getRateAppAlertDelayTime());
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        if (dateFormat != null) {
            try {
                dob_convertedDate = dateFormat.parse(dob_date_String);
                today_convertedDate = dateFormat.parse(today_date_String);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar d_cal = Calendar.getInstance();
            d_cal.setTime(dob_convertedDate);
            int d_year = d_cal.get(Calendar.YEAR);
            int d_month = d_cal.get(Calendar.MONTH);
            int d_day = d_cal.get(Calendar.DAY_OF_MONTH);
            Calendar t_cal = Calendar.getInstance();
            t_cal.setTime(today_convertedDate);
            int t_year = t_cal.get(Calendar.YEAR);
            int t_month = t_cal.get(Calendar.MONTH);
            int t_day = t_cal.get(Calendar.DAY_OF_MONTH);
            Calendar dob = Calendar.getInstance();
            Calendar next_dob = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            // clear() zeroes the hour, minute and millisecond fields, so the millis comparison
            // further down compares calendar dates only.
            dob.clear();
            dob.set(d_year, d_month, d_day);
            today.clear();
            today.set(t_year, t_month, t_day);
            next_dob.clear();
            // Next birthday falls in the following year once this year's has passed
            if (d_month <= t_month) {
                if (d_month < t_month) {
                    t_year++;
                } else if (d_month == t_month && d_day <= t_day) {
                    t_year++;
                }
            }
            try {
                // Builds the next birthday as a string so the same parser applies. The month gets
                // +1 because Calendar.MONTH is 0-based. SimpleDateFormat is lenient by default, so
                // a 29-2 birthday in a non-leap year parses as 1 March.
                next_dob_convertedDate = dateFormat.parse(d_day + "-" + (d_month + 1) + "-" + t_year);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            DateTime dob1 = new DateTime(dob_convertedDate);
            DateTime today1 = new DateTime(today_convertedDate);
            DateTime nextdob = new DateTime(next_dob_convertedDate);
            // Only a birth date strictly earlier than the current date is processed. Equal dates
            // fall through to the toast.
            if (today.getTimeInMillis() > dob.getTimeInMillis()) {
                Period period = new Period(dob1, today1);
                this.year = period.getYears();
                this.month = period.getMonths();
                this.day = period.getDays();
                this.week = period.getWeeks();
                // A standard Joda Period splits days into weeks plus remaining days. A remainder
                // of 17 days therefore comes back as 2 weeks and 3 days, and is folded back into
                // 17 here.
                this.day = this.day + (this.week * 7);
                this.days.setText("" + this.day);
                this.years.setText("" + this.year);
                this.months.setText("" + this.month);
                this.totalYears.setText("" + this.year);
                // For example, 33 years and 7 months gives 33*12+7 = 403. The Months.monthsBetween
                // value written below replaces this text.
                this.totalMonths.setText("" + ((this.year * 12) + this.month));
                int totalDay = Days.daysBetween(dob1, today1).getDays();
                // Locale.US formatting groups digits with commas, so 12345 becomes "12,345". Weeks
                // use integer division, so 10 days shows 1.
                this.totalWeeks.setText("" + NumberFormat.getNumberInstance(Locale.US).format(totalDay / 7));
                this.totalDays.setText("" + NumberFormat.getNumberInstance(Locale.US).format(totalDay));
                this.totalHours.setText("" + NumberFormat.getNumberInstance(Locale.US).format(totalDay * 24));
                this.totalMinutes.setText("" + NumberFormat.getNumberInstance(Locale.US).format((totalDay * 24) * 60));
                // The cast to long happens before multiplying because int seconds would exceed its
                // range beyond about 24855 days, which is roughly 68 years. Hours and minutes stay
                // within int for any realistic age.
                this.totalSeconds.setText("" + NumberFormat.getNumberInstance(Locale.US).format(((long) totalDay) * 24 * 60 * 60));
                // Counts whole months between the two dates. This matches year*12+month for the
                // same span.
                int totalMonth = Months.monthsBetween(dob1, today1).getMonths();
                this.totalMonths.setText("" + totalMonth);
                // Counts down from the current date to the next birthday. From 20-03-2024 to
                // 15-08-2024 the Period is 4 months, 3 weeks and 5 days, which is shown as 4
                // months and 26 days.
                Period nextDob_period = new Period(today1, nextdob);
                int nextYear = nextDob_period.getYears();
                int nextMonth = nextDob_period.getMonths();
                int nextDay = nextDob_period.getDays();
                this.nextYears.setText("" + nextYear);
                this.nextMonths.setText("" + nextMonth);
                nextDay = nextDay + (nextDob_period.getWeeks() * 7);
                this.nextDays.setText("" + nextDay);
                // getSign expects a 1-based month, hence d_month + 1.
                this.star.setText(getSign(d_month + 1, d_day));
                // "EEEE" produces the full weekday name in the default locale.
                SimpleDateFormat outFormat = new SimpleDateFormat("EEEE");
                // t_year has already been moved to the year of the next birthday, so index 0 is
                // always the next birthday and the loop covers it plus the nine years after it.
                for (int d = 0; d < 10; d++) {
                    try {
                        next_dob_convertedDate = dateFormat.parse(d_day + "-" + (d_month + 1) + "-" + (t_year + d));
                        this.yearName[d] = next_dob_convertedDate.toString();
                        this.stringYearName[d] = d_day + "-" + (d_month + 1) + "-" + (t_year + d);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    this.weekName[d] = outFormat.format(next_dob_convertedDate);
                }
                this.day1.setText(this.weekName[0]);
                this.day2.setText(this.weekName[1]);
                this.day3.setText(this.weekName[2]);
                this.day4.setText(this.weekName[3]);
                this.day5.setText(this.weekName[4]);
                this.day6.setText(this.weekName[5]);
                this.day7.setText(this.weekName[6]);
                this.day8.setText(this.weekName[7]);
                this.day9.setText(this.weekName[8]);
                this.day10.setText(this.weekName[9]);
                this.year1.setText(this.stringYearName[0]);
                this.year2.setText(this.stringYearName[1]);
                this.year3.setText(this.stringYearName[2]);
                this.year4.setText(this.stringYearName[3]);
                this.year5.setText(this.stringYearName[4]);
                this.year6.setText(this.stringYearName[5]);
                this.year7.setText(this.stringYearName[6]);
                this.year8.setText(this.stringYearName[7]);
                this.year9.setText(this.stringYearName[8]);
                this.year10.setText(this.stringYearName[9]);
            } else {
                // The early return leaves all age and birthday views at their layout defaults.
                Toast.makeText(getApplicationContext(), "Date of Birth Should be less than current date.", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

    /**
     * Builds a dialog holding a centered five-star bar that moves in whole-star steps. OK passes
     * the bar's progress to checkRating as a string, and Cancel only closes the dialog. Nothing in
     * this class calls it.
     */
    public void ShowDialog() {
        LinearLayout layout = new LinearLayout(this);
        float scale = getResources().getDisplayMetrics().density;
        // Converts dp to px with +0.5 to round to nearest. At density 2.0, 20dp gives 40.5 and is
        // truncated to 40 px.
        layout.setPadding((int) ((20.0f * scale) + 0.5f), (int) ((10.0f * scale) + 0.5f), (int) ((scale * 20.0f) + 0.5f), (int) ((10.0f * scale) + 0.5f));
        AlertDialog.Builder popDialog = new AlertDialog.Builder(this);
        final RatingBar rating = new RatingBar(this);
        rating.setNumStars(5);
        rating.setStepSize(1.0f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        rating.setLayoutParams(params);
        rating.getNumStars();
        rating.getStepSize();
        rating.setLayoutParams(params);
        layout.addView(rating);
        popDialog.setIcon(R.drawable.age1);
        popDialog.setTitle("Please encourage us by giving 5 star.");
        popDialog.setView(layout);
        popDialog.setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                checkRating(rating.getProgress() + "");
                dialog.dismiss();
            }
        }).setNegativeButton("Cancel", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        popDialog.create();
        popDialog.show();
    }

    public void checkRating(String rate) {
        // The value round-trips through a string and is rounded to an int. The two branches below
        // therefore cover every result, with 0 to 3 leading to feedback and 4 or more to the store
        // page.
        int stars = Math.round(Float.parseFloat(rate));
        if (stars <= 3) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Send Us Feedback");
            alertDialog.setPositiveButton("Yes", new android.content.DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("mailto", "feedback@mail.example", null));
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                    // "rated" is written only when the user agrees to send email. Choosing No
                    // leaves it empty, so the counter-based prompts keep going.
                    Home.editor1.putString("rated", "true");
                    Home.editor1.commit();
                }
            });
            alertDialog.setNegativeButton("No", new android.content.DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alertDialog.show();
        } else if (stars >= 4) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.agecalculator&hl=en")));
            // A high score marks the app as rated straight after opening the store listing.
            Home.editor1.putString("rated", "true");
            Home.editor1.commit();
        }
    }

    // A sign begins on signDate of its month; earlier days belong to the previous sign
    public String getSign(int month, int day) {
        // For example, getSign(3, 10) matches i = 0 (March), and since 10 < 21 it wraps to index
        // 11, giving "Pisces". getSign(1, 25) matches i = 10, and since 25 >= 20 it gives
        // "Aquarius".
        for (int i = 0; i < this.signMonth.length; i++) {
            if (month == this.signMonth[i]) {
                if (day < this.signDate[i]) {
                    int previous = 11;
                    if (i != 0) {
                        previous = i - 1;
                    }
                    this.starSignName = this.starSign[previous];
                } else {
                    this.starSignName = this.starSign[i];
                }
            }
        }
        // If the month matches no entry (anything outside 1 to 12), the result from the previous
        // call is returned unchanged.
        return this.starSignName;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.share) {
            // Any item other than share falls through to default handling.
            return super.onOptionsItemSelected(item);
        }
        // The capture uses rootView's width and the static h measured from prntScrn, not
        // rootView's own height.
        Bitmap b1 = getScreenShot(this.rootView);
        Date now = new Date();
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);
        // The file name is now.toString() followed by ".jpg".
        File stored = store(b1, now + ".jpg");
        if (stored == null) {
            Toast.makeText(getApplicationContext(), "Screenshot could not be saved", Toast.LENGTH_SHORT).show();
            return true;
        }
        // A file URI for the saved image is shared as EXTRA_STREAM, together with a store link
        // built from the package name.
        Uri uri = Uri.fromFile(stored);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Age Calculator");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Calculate Your age: \nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sharingIntent, "Shearing Option"));
        return true;
    }

    public static Bitmap getScreenShot(View view) {
        // Allocates an ARGB_8888 bitmap of view width by h, then draws the view's current content
        // into it through a Canvas.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static File store(Bitmap bm, String fileName) {
        // The folder sits at the root of external storage. mkdirs creates any missing parents, and
        // a file with the same name is overwritten when the stream opens.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AgeCalculator";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dirPath, fileName);
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            boolean stored = bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            // Returns the file only if compress reports success at JPEG quality 100. Both a failed
            // compress and any exception return null, which onOptionsItemSelected turns into a
            // toast.
            return stored ? file : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected void onResume() {
        super.onResume();
    }

    public void onBackPressed() {
        // The activity finishes first. If the handler's string flag equals "true", it then flags
        // the age calculator as the origin and starts AdActivity.
        finish();
        if (VehicleInfoHandler.getInstance().interstitialOnSearchAnother.equals("true")) {
            VehicleInfoHandler.getInstance().setMainAgeCalculatorActivity(true);
            startActivity(new Intent(this, AdActivity.class));
        }
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onStop() {
        super.onStop();
    }

    protected void onDestroy() {
        super.onDestroy();
    }
}
