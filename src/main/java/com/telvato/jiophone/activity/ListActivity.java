/*
 * Lists stored birthday contacts with edit and delete actions. The DatabaseHandler is built with
 * this activity as its context. startAdapter loads every contact from it into a new MyAdapter on
 * create, after a delete and on restart, so the list shows database changes made in
 * BirthdayRecords, which edit opens.
 */
package com.telvato.jiophone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telvato.jiophone.R;

public class ListActivity extends AppCompatActivity {

    DatabaseHandler db = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dob_list);

        // ad view start

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        startAdapter();
    }



    public void startAdapter(){

        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(new MyAdapter(this, R.layout.list_view_items, db.getAllContacts()));

    }



    public void edit(){

        startActivity(new Intent(ListActivity.this, BirthdayRecords.class));

    }

    /**
     * Called by MyAdapter's delete icon; removes the contact from the database, then rebuilds the
     * adapter so the row disappears.
     */
    public void deleteContact(Contact contact) {

        db.deleteContact(contact);
        startAdapter();

    }



    /**
     * Passes the contact to the static BirthdayRecords.mObject rather than this activity's
     * database, and does not refresh the list.
     */
    public void delete(Contact contact){


        BirthdayRecords.mObject.deleteContact(contact);
    }



    @Override
    protected void onRestart() {

        super.onRestart();

        // Coming back from BirthdayRecords goes through onRestart, so reloading here shows any
        // saved edits.
        startAdapter();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }
}
