/*
 * Counts the whole days from today until a date the user picks. onCreate starts loading an
 * interstitial that shows itself once loaded, loads a native ad, and fills the date view with
 * today's date from MainActivity.format. Tapping the date view calls MainActivity.pickDate to
 * change it. Tapping count passes that text and today's formatted date to get_count_of_days, which
 * writes the result or shows a toast.
 */
package com.telvato.jiophone.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.telvato.jiophone.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class DaysCountdown extends AppCompatActivity implements View.OnClickListener {

    InterstitialAd mInterstitialAd;
    TextView date, result;
    Button count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_days_countdown);

        mInterstitialAd = new InterstitialAd(this);
        if(mInterstitialAd != null){
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
            requestNewInterstitial();
            // The listener shows the interstitial as soon as it loads; any load failure, whatever
            // its error code, is reported with the same connection toast.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    if(mInterstitialAd!=null) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdClosed() {


                }

                @Override
                public void onAdFailedToLoad(int i) {

                    Toast.makeText(getApplicationContext(), "No Internet Connection!", Toast.LENGTH_LONG).show();
                    super.onAdFailedToLoad(i);
                }
            });

        }

        NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.native1);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        date = (TextView) findViewById(R.id.date);
        // Starts with today's date, so pressing count without picking a date gives 0 days and the
        // toast.
        date.setText(MainActivity.format(Calendar.getInstance()));
        date.setOnClickListener(this);
        count = (Button) findViewById(R.id.count);
        count.setOnClickListener(this);
        result = (TextView) findViewById(R.id.result);


    }
    /**
     * Builds a new request and starts loading into mInterstitialAd; the listener set in onCreate
     * handles the outcome.
     */
    public void  requestNewInterstitial(){
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();

        if (mInterstitialAd != null && adRequest1 != null) {

            mInterstitialAd.loadAd(adRequest1);
        }

    }

    @Override
    public void onClick(View v) {
        // This activity listens to both views, so the click is routed by comparing view identity.
        if (v == date) {
            MainActivity.pickDate(this, date);
        } else if (v == count) {
            get_count_of_days(date.getText().toString(), MainActivity.format(Calendar.getInstance()));
        }
    }

    public void chageColor() {

    }


    /**
     * Both strings must be in dd-MM-yyyy form; a parse failure prints a trace and changes nothing
     * on screen.
     */
    public void get_count_of_days(String dob_date_String, String today_date_String) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        try {
            DateTime date1 = new DateTime(dateFormat.parse(dob_date_String));
            DateTime today1 = new DateTime(dateFormat.parse(today_date_String));
            // The arguments run from today to the picked date, so future dates give positive
            // counts; a date five days ahead gives 5.
            int days = Days.daysBetween(today1, date1).getDays();
            // Today and past dates give zero or less and take the toast branch, and result keeps
            // its previous text.
            if (days > 0) {
                result.setText(days + " Days");
            } else {
                Toast.makeText(getApplicationContext(), "Date should be later than today.", Toast.LENGTH_LONG).show();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }


    public void ShowDialog() {

    }


    public void checkRating(String rating){

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();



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
