/*
 * Fills static preference fields that other screens read, sets two flags on VehicleInfoHandler,
 * then goes straight on to AdActivity and finishes. Home therefore has no screen of its own and
 * passes through on every launch.
 */
package com.telvato.jiophone.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.telvato.jiophone.VehicleInfoHandler;

public class Home extends AppCompatActivity {

    // read by Age_Result and Date_Result to ask for a rating
    public static SharedPreferences settings;
    public static SharedPreferences.Editor editor1;
    public static String initialValue;
    public static boolean rated;
    public static boolean firstTime = true;
    public static int ratecount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is where settings and editor1 get their values; a single editor is created here and
        // shared through the static field.
        settings = getSharedPreferences("myVal", MODE_PRIVATE);
        editor1 = settings.edit();

        // back from a result goes through AdActivity
        VehicleInfoHandler.getInstance().setInterstitialOnSearchAnother("true");
        VehicleInfoHandler.setHomeMainActivity(true);
        startActivity(new Intent(Home.this, AdActivity.class));
        finish();
    }
}
