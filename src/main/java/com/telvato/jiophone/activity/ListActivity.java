package com.telvato.jiophone.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telvato.jiophone.R;

public class ListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dob_list);

        // ad view start

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }



    public void startAdapter(){



    }



    public void edit(){



    }

    public void deleteContact(Contact contact) {


    }



    public void delete(Contact contact){


        BirthdayRecords.mObject.deleteContact(contact);
    }



    @Override
    protected void onRestart() {

        super.onRestart();

        startAdapter();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }
}
