/*
 * Shows a full-screen interstitial ad behind a progress dialog that cannot be cancelled, then
 * hands control back to the app. onCreate builds the dialog and the ad, starts loading the ad and
 * attaches a listener. When the ad is closed or fails to load, the listener ends the activity and
 * calls natigationToApp. natigationToApp reads and clears one screen flag held in the
 * VehicleInfoHandler singleton, and only the home flag opens MainActivity.
 */
package com.telvato.jiophone.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telvato.jiophone.R;
import com.telvato.jiophone.VehicleInfoHandler;

public class AdActivity extends AppCompatActivity {

    /**
     * Shown from creation until the ad loads or fails to load; only the listener callbacks dismiss
     * it.
     */
    ProgressDialog prgDialog;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Hides the status bar so the ad screen fills the display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ad);

        prgDialog = new ProgressDialog(this);
        if (prgDialog != null){
            prgDialog.setMessage("Please wait...");
            // Not cancellable, so the user cannot close the wait by hand while the ad loads.
            prgDialog.setCancelable(false);
            prgDialog.show();
        }

        mInterstitialAd = new InterstitialAd(this);
        if (mInterstitialAd != null){
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
            // The listener attached below decides what happens once this load completes.
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The isShowing check avoids dismissing a dialog that an earlier callback
                    // already closed.
                    if (prgDialog != null && prgDialog.isShowing()) {
                        prgDialog.dismiss();
                    }
                    if (mInterstitialAd != null) {
                        // The ad appears as soon as it loads, and closing it leads to onAdClosed.
                        mInterstitialAd.show();
                    }
                }
                @Override
                public void onAdClosed() {
                    if (prgDialog != null && prgDialog.isShowing()) {
                        prgDialog.dismiss();
                    }
                    // finish only marks this activity to close, and natigationToApp then decides
                    // whether a new screen opens.
                    finish();
                    natigationToApp();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    if (prgDialog != null) {
                        prgDialog.dismiss();
                    }
                    // Every load failure is reported as a missing connection, whatever the error
                    // code i.
                    Toast.makeText(getApplicationContext(), "No Internet Connection!",
                            Toast.LENGTH_LONG).show();
                    super.onAdFailedToLoad(i);
                    finish();
                    natigationToApp();
                }
            });
        }

    }

    /**
     * Flags are checked in a fixed order, and only the first one found set is cleared and acted
     * on, so a second set flag waits for a later run. The non-home branches only finish, which
     * returns to the activity below in the back stack. If no flag is set, nothing happens here.
     */
    public void natigationToApp(){
        if (VehicleInfoHandler.getInstance().isHomeMainActivity()) {
            // The flag is cleared before starting MainActivity, so a later AdActivity does not
            // route home again.
            VehicleInfoHandler.getInstance().setHomeMainActivity(false);
            Intent intent = new Intent(AdActivity.this, MainActivity.class);
            startActivity(intent);
        } else if (VehicleInfoHandler.getInstance().isMainAgeCalculatorActivity()) {
            VehicleInfoHandler.getInstance().setMainAgeCalculatorActivity(false);
            finish();
        } else if (VehicleInfoHandler.getInstance().isMainDateActivity()) {
            VehicleInfoHandler.getInstance().setMainDateActivity(false);
            finish();
        } else if (VehicleInfoHandler.getInstance().isMainDaysCountActivity()) {
            VehicleInfoHandler.getInstance().setMainDaysCountActivity(false);
            finish();
        } else if (VehicleInfoHandler.getInstance().isMainAddSubtractActivity()) {
            VehicleInfoHandler.getInstance().setMainAddSubtractActivity(false);
            finish();
        } else if (VehicleInfoHandler.getInstance().isMainRecordBookActivity()) {
            VehicleInfoHandler.getInstance().setMainRecordBookActivity(false);
            finish();
        }
    }

    /**
     * Builds a default request and starts loading the ad; it does nothing if mInterstitialAd is
     * null.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (mInterstitialAd != null && adRequest != null){
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without calling natigationToApp, so any set flag stays set.
        finish();
    }
}
