package com.telvato.jiophone.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.telvato.jiophone.R;

public class Add_Subtract extends AppCompatActivity implements View.OnClickListener{

    InterstitialAd mInterstitialAd;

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
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Toast.makeText(Add_Subtract.this.getApplicationContext(), "No Internet Connection!",
                            Toast.LENGTH_LONG).show();
                    super.onAdFailedToLoad(i);
                }
            });
        }

        NativeExpressAdView add=(NativeExpressAdView)findViewById(R.id.native1);
        AdRequest request1=new AdRequest.Builder().build();
        add.loadAd(request1);

    }

    public void chageColor()
    {
    }

    public void get_count_of_days(String dob_date_String,int option)
    {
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

    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (mInterstitialAd != null && adRequest != null){
            mInterstitialAd.loadAd(adRequest);
        }
    }

}
