/*
 * Adds a span of years, months and days to a chosen date, or subtracts it, and shows the resulting
 * date. onCreate starts an interstitial ad that is shown as soon as it loads, loads a native ad
 * and fills the date field with today. It also routes taps on the date and on the two buttons to
 * onClick. A tap on the date calls MainActivity.pickDate. A button tap passes the date text and
 * ADD or SUBTRACT to get_count_of_days, which reads the three fields through number and writes the
 * result.
 */
package com.telvato.jiophone.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import org.joda.time.LocalDate;

public class Add_Subtract extends AppCompatActivity implements View.OnClickListener{

    /**
     * Option codes for get_count_of_days; any other value leaves the date unshifted, and it is
     * only reformatted.
     */
    static final int ADD = 1;
    static final int SUBTRACT = 2;

    InterstitialAd mInterstitialAd;
    TextView date, result;
    EditText years, months, days;
    Button addButton, subtractButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add__subtract);

        mInterstitialAd = new InterstitialAd(this);
        if (mInterstitialAd != null){
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (mInterstitialAd != null) {
                        // The ad interrupts the screen as soon as it loads; nothing navigates away
                        // when it closes.
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // A failure only shows a toast, and the calculator stays usable.
                    Toast.makeText(getApplicationContext(), "No Internet Connection!",
                            Toast.LENGTH_LONG).show();
                    super.onAdFailedToLoad(i);
                }
            });
        }

        NativeExpressAdView add=(NativeExpressAdView)findViewById(R.id.native1);
        AdRequest request1=new AdRequest.Builder().build();
        // The native ad loads on its own, independent of the interstitial.
        add.loadAd(request1);

        date = (TextView) findViewById(R.id.date);
        // Today is the starting value, and get_count_of_days parses this text with the pattern
        // dd-MM-yyyy.
        date.setText(MainActivity.format(Calendar.getInstance()));
        date.setOnClickListener(this);
        years = (EditText) findViewById(R.id.years);
        months = (EditText) findViewById(R.id.months);
        days = (EditText) findViewById(R.id.days);
        addButton = (Button) findViewById(R.id.add);
        addButton.setOnClickListener(this);
        subtractButton = (Button) findViewById(R.id.subtract);
        subtractButton.setOnClickListener(this);
        result = (TextView) findViewById(R.id.result);
    }

    public void chageColor()
    {
    }

    public void get_count_of_days(String dob_date_String,int option)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        try {
            LocalDate date1 = LocalDate.fromDateFields(dateFormat.parse(dob_date_String));
            if (option == ADD) {
                // Units are applied years, then months, then days, and Joda clamps to the month
                // end, so 31-01-2021 plus 1 month and 1 day becomes 28-02-2021 and then
                // 01-03-2021.
                date1 = date1.plusYears(number(years)).plusMonths(number(months)).plusDays(number(days));
            } else if (option == SUBTRACT) {
                // Subtraction clamps the same way: 31-03-2021 minus 1 month gives 28-02-2021.
                date1 = date1.minusYears(number(years)).minusMonths(number(months)).minusDays(number(days));
            }
            result.setText(date1.toString("dd-MM-yyyy"));
        } catch (ParseException e) {
            // If the text cannot be parsed, only the stack trace is printed, and result keeps its
            // previous text.
            e.printStackTrace();
        }
    }

    // an empty field counts as 0
    int number(EditText field)
    {
        String value = field.getText().toString();
        // Text such as "abc" makes Integer.parseInt throw NumberFormatException, which
        // get_count_of_days does not catch because it catches only ParseException. A value like
        // "-2" is accepted and reverses the direction of the shift.
        return value.equals("") ? 0 : Integer.parseInt(value);
    }

    public void ShowDialog()
    {
    }

    public void checkRating(String option_status)
    {
    }

    @Override
    public void onClick(View v)
    {
        // One listener serves all three views, so the clicked view is told apart by identity.
        if (v == date) {
            MainActivity.pickDate(this, date);
        } else if (v == addButton) {
            get_count_of_days(date.getText().toString(), ADD);
        } else if (v == subtractButton) {
            get_count_of_days(date.getText().toString(), SUBTRACT);
        }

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

    /**
     * Same as in AdActivity; onCreate calls it once.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (mInterstitialAd != null && adRequest != null){
            mInterstitialAd.loadAd(adRequest);
        }
    }

}
