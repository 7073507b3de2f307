/*
 * Shows the gap between two dates, which the starting intent passes in as day-month-year strings.
 * It shows a years-months-days breakdown and totals in months, weeks, days, hours, minutes and
 * seconds. onCreate reads the two extras, binds the text views and calls get_count_of_days. That
 * method first advances the rate-prompt counter held in Home's static fields and may schedule
 * RatingActivity, then parses both dates and fills the views with Joda-Time results. ShowDialog
 * and checkRating build a star-rating dialog whose choice opens either an email chooser or the
 * store listing, and record "rated" through Home.editor1.
 */
package com.telvato.jiophone.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.telvato.jiophone.R;
import com.telvato.jiophone.VehicleInfoHandler;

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

public class Date_Result extends AppCompatActivity {

    /**
     * Posts the delayed start of RatingActivity; it is created in onCreate before
     * get_count_of_days runs, which needs it.
     */
    Handler handler;
    /**
     * Parts of the last computed period; day also absorbs the weeks part, so it can be larger than
     * 6.
     */
    int year =0;
    int month=0 ;
    int day=0;
    int week =0;

    TextView  fromDate,toDate,years,months,days,totalDays,totalWeeks,totalMonths,totalYears,totalHours,totalMinutes,totalSeconds;
    /**
     * Raw extras from the starting intent, expected in dd-MM-yyyy form and shown unchanged in
     * fromDate and toDate.
     */
    String dobDateS,todayDateS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date__result);

        Intent intent = getIntent();

        dobDateS = intent.getStringExtra("dobDateS");
        todayDateS = intent.getStringExtra("todayDateS");
        handler= new Handler();

        NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.native1);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        fromDate =(TextView) findViewById(R.id.fromDate);
        fromDate.setText(dobDateS);

        toDate =(TextView) findViewById(R.id.toDate);
        toDate.setText(todayDateS);

        years=(TextView)findViewById(R.id.years);
        months=(TextView)findViewById(R.id.months);
        days=(TextView)findViewById(R.id.days);

        totalYears=(TextView)findViewById(R.id.totalYears);
        totalMonths=(TextView)findViewById(R.id.totalMonths);
        totalWeeks=(TextView)findViewById(R.id.totalWeeks);
        totalDays=(TextView)findViewById(R.id.totalDays);
        totalHours=(TextView)findViewById(R.id.totalHours);
        totalMinutes=(TextView)findViewById(R.id.totalMinutes);
        totalSeconds=(TextView)findViewById(R.id.totalSeconds);

        // Runs after every findViewById above, because it writes straight into those views.
        get_count_of_days(dobDateS, todayDateS);

    }

    //method to calcualate days
    public void get_count_of_days(String dob_date_String, String today_date_String) {

        // Counts result screens shown; together with Home.firstTime it decides when the rating
        // screen appears, and it resets to 0 each time a prompt is scheduled.
        Home.ratecount++;
        Home.initialValue = Home.settings.getString("rated", "");

        // An empty "rated" preference means not rated yet; any other stored value counts as rated
        // and skips both prompt branches, while ratecount keeps growing.
        if (Home.initialValue.equals("")) {
            Home.rated = false;

        } else {
            Home.rated = true;
        }
        if (Home.firstTime && !Home.rated) {
            // First round: the prompt fires on the second result, and firstTime is cleared so
            // later rounds use the branch below.
            if (Home.ratecount == 2) {
                Home.ratecount = 0;
                Home.firstTime = false;
                // The delay comes from VehicleInfoHandler, and the Runnable runs on this
                // activity's Handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent in = new Intent(Date_Result.this,
                                RatingActivity.class);
                        startActivity(in);
                    }
                }, VehicleInfoHandler.getInstance().getRateAppAlertDelayTime());
            }
        } else if (!Home.firstTime && !Home.rated) {
            // Later rounds: while still unrated, the prompt fires on every third result.
            if (Home.ratecount == 3) {
                Home.ratecount = 0;
                Home.firstTime = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent in = new Intent(Date_Result.this,
                                RatingActivity.class);
                        startActivity(in);

                    }
                }, VehicleInfoHandler.getInstance().getRateAppAlertDelayTime());

            }
        }

        // Both strings must match dd-MM-yyyy; on a ParseException the trace is printed and the
        // matching Date stays null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date dob_convertedDate = null;
        Date today_convertedDate = null;

        try {
            dob_convertedDate = dateFormat.parse(dob_date_String);//parse the from date
            today_convertedDate = dateFormat.parse(today_date_String);//parse the to date
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //calucation for total years,months,days initialize
        Calendar d_cal = Calendar.getInstance();
        d_cal.setTime(dob_convertedDate);
        int d_year = d_cal.get(Calendar.YEAR);//parse dob_converted Date for calucalation
        int d_month = d_cal.get(Calendar.MONTH);
        int d_day = d_cal.get(Calendar.DAY_OF_MONTH);

        Calendar t_cal = Calendar.getInstance();
        t_cal.setTime(today_convertedDate);
        int t_year = t_cal.get(Calendar.YEAR);//parse todat Date for calucalation
        int t_month = t_cal.get(Calendar.MONTH);
        int t_day = t_cal.get(Calendar.DAY_OF_MONTH);

        // clear() wipes time of day and all other fields, so dob and today hold plain midnight
        // dates that serve only the order check below.
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.clear(); // clear all
        dob.set(d_year,d_month, d_day);

        today.clear();
        today.set(t_year,t_month, t_day);

        // Joda-Time instants in the default zone, built from the parsed Dates; all results below
        // come from these two.
        DateTime dob1= new DateTime(dob_convertedDate);
        DateTime today1 = new DateTime(today_convertedDate);

        //Constraint that the to date must be later than the from date
        if (today.getTimeInMillis() > dob.getTimeInMillis()) {

            // The standard period type splits the gap into years, months, weeks and days. Example:
            // 1 January of a leap year to 20 March of the next year gives 1 year, 2 months, 2
            // weeks and 5 days.
            Period period = new Period(dob1, today1);//calcualtion for days


            //year
            year = period.getYears();
            month=  period.getMonths();
            day =period.getDays();
            week =period.getWeeks();
            // The period's days field excludes whole weeks, so they are folded back in: 5 + 2*7 =
            // 19 in the example.
            day=   day +(week*7);

            days.setText(""+day);
            years.setText(""+year);
            months.setText(""+month);

            totalYears.setText(""+year);
            // year*12 + month, 14 in the example; the totalMonths text is set again further down
            // from Months.monthsBetween.
            totalMonths.setText(""+ (year*12 + month));

            // Whole days between the two instants: 444 in the example, which is 366 for the leap
            // year plus 31 + 28 + 19.
            int totalDay = Days.daysBetween(dob1, today1).getDays();

            // Integer division drops partial weeks, so 444 days show 63 weeks; Locale.US
            // formatting groups thousands with commas.
            totalWeeks.setText(""+NumberFormat.getNumberInstance(Locale.US).format(totalDay/7));
            totalDays.setText(""+NumberFormat.getNumberInstance(Locale.US).format(totalDay));

            // These products are computed in int; for 444 days, hours show 10,656 and minutes show
            // 639,360.
            totalHours.setText(""+NumberFormat.getNumberInstance(Locale.US).format(totalDay*24));
            totalMinutes.setText(""+NumberFormat.getNumberInstance(Locale.US).format(totalDay*24*60));
            // Casting totalDay to long before multiplying makes the whole product long: 444 days
            // show 38,361,600 seconds.
            totalSeconds.setText(""+NumberFormat.getNumberInstance(Locale.US).format((long) totalDay*24*60*60));

            // Calendar-aware whole months from Joda-Time, also 14 in the example; this is the text
            // left in totalMonths.
            int totalMonth    = Months.monthsBetween(dob1, today1).getMonths();
            totalMonths.setText("" + totalMonth );

        } else {
            // No view is updated on this path, so the result fields keep whatever text they
            // already had.
            Toast.makeText(getApplicationContext(), "FromDate should be less than ToDate.", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Builds a 5-star rating dialog in code; OK passes the chosen stars to checkRating and Cancel
     * closes it without recording anything.
     */
    public void ShowDialog() {

        // Padding values are given in dp and converted to px
        LinearLayout layout = new LinearLayout(this);
        float scale = getResources().getDisplayMetrics().density;
        // Converts dp to px with rounding: at density 2.0, 20 dp gives 40 px and 10 dp gives 20
        // px.
        int dpAsPixels = (int) (20*scale + 0.5f);
        int dpAsPixels1 = (int) (10*scale + 0.5f);
        layout.setPadding(dpAsPixels, dpAsPixels1, dpAsPixels, dpAsPixels1);

        AlertDialog.Builder popDialog = new AlertDialog.Builder(this);

        final RatingBar rating = new RatingBar(this);
        rating.setNumStars(5);
        rating.setStepSize(1);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        rating.setLayoutParams(params);
        int noOfStars = rating.getNumStars();
        float stepSize = rating.getStepSize();
        rating.setLayoutParams(params);
        layout.addView(rating);

        popDialog.setIcon(R.drawable.age1);
        popDialog.setTitle("Please encourage us by giving 5 star.");
        popDialog.setView(layout);


        popDialog.setPositiveButton(
                android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The bar's progress is passed as a string, and checkRating parses it back
                        // to a number.
                        checkRating(String.valueOf(rating.getProgress()));
                        dialog.dismiss();
                    }
                })
                // Button Cancel
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        // Showing Alert Dialog
        popDialog.create();
        popDialog.show();
    }


    /**
     * Sorts a rating into low or high: low offers feedback by email, high opens the store listing,
     * and both can store "rated" = "true" through Home.editor1.
     */
    public void checkRating(String rating){
        float f = Float.parseFloat(rating);
        // Rounding puts every value into exactly one branch below: 3.4 goes to feedback, while 3.5
        // rounds to 4 and opens the store.
        int i = Math.round(f);
        if (i<=3) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Send Us Feedback");
            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // ACTION_SENDTO with a mailto Uri limits the chooser to email apps; subject
                    // and body are left blank.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("mailto","feedback@app.example", null));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));

                    // Only the Yes path marks the app as rated; choosing No leaves later prompts
                    // active.
                    Home.editor1.putString("rated", "true");
                    Home.editor1.commit();
                }
            });

            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            alertDialog.show();
        }
        else if(i>=4){
            // Opens the store listing through ACTION_VIEW with whichever app handles the Uri.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.agecalculator&hl=en"));
            startActivity(browserIntent);

            // Marks the app as rated as soon as the listing is opened, whether or not a rating is
            // left there.
            Home.editor1.putString("rated", "true");
            Home.editor1.commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity first; AdActivity then starts only when the
        // VehicleInfoHandler string flag equals "true".
        super.onBackPressed();

        // start AD activity for admob
        if (VehicleInfoHandler.getInstance()
                .interstitialOnSearchAnother.equals("true")) {

            // Sets a flag on the shared VehicleInfoHandler instance just before AdActivity is
            // started.
            VehicleInfoHandler.getInstance().setMainDateActivity(true);
            Intent i = new Intent(Date_Result.this, AdActivity.class);
            startActivity(i);


        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
