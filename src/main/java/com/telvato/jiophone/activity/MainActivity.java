/*
 * Main menu screen: two date fields start at today and open a date picker when tapped, and buttons
 * open the other tools. The age and date-difference screens receive both fields' text as the
 * extras dobDateS and todayDateS. The dd-MM-yyyy text that format() writes is the same text that
 * pickDate splits and parses, so the two must change together.
 */
package com.telvato.jiophone.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.telvato.jiophone.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    TextView fromDate, toDate;
    Button age, dateDifference, daysCountdown, addSubtract, recordBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        fromDate = (TextView) findViewById(R.id.fromDate);
        fromDate.setOnClickListener(this);
        toDate = (TextView) findViewById(R.id.toDate);
        toDate.setOnClickListener(this);
        // Both fields start as today in dd-MM-yyyy, the form pickDate expects when it parses them.
        String today = format(Calendar.getInstance());
        fromDate.setText(today);
        toDate.setText(today);

        age = (Button) findViewById(R.id.age);
        age.setOnClickListener(this);
        dateDifference = (Button) findViewById(R.id.dateDifference);
        dateDifference.setOnClickListener(this);
        daysCountdown = (Button) findViewById(R.id.daysCountdown);
        daysCountdown.setOnClickListener(this);
        addSubtract = (Button) findViewById(R.id.addSubtract);
        addSubtract.setOnClickListener(this);
        recordBook = (Button) findViewById(R.id.recordBook);
        recordBook.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference; both date fields share the same picker path.
        if (v == fromDate || v == toDate) {
            pickDate(this, (TextView) v);
        } else if (v == age) {
            openResult(Age_Result.class);
        } else if (v == dateDifference) {
            openResult(Date_Result.class);
        } else if (v == daysCountdown) {
            startActivity(new Intent(MainActivity.this, DaysCountdown.class));
        } else if (v == addSubtract) {
            startActivity(new Intent(MainActivity.this, Add_Subtract.class));
        } else if (v == recordBook) {
            startActivity(new Intent(MainActivity.this, ListActivity.class));
        }
    }

    public void openResult(Class<?> result) {
        Intent intent = new Intent(MainActivity.this, result);
        // The raw field text is sent, not a parsed date: fromDate goes under dobDateS and toDate
        // under todayDateS, so the receiving screens must parse dd-MM-yyyy themselves.
        intent.putExtra("dobDateS", fromDate.getText().toString());
        intent.putExtra("todayDateS", toDate.getText().toString());
        startActivity(intent);
    }

    // changes the dd-MM-yyyy date that a TextView shows through a DatePickerDialog
    static void pickDate(Context context, final TextView date) {
        // d[0] is the day, d[1] the month and d[2] the year; text without three dash-separated
        // numbers makes the parsing below throw.
        String[] d = date.getText().toString().split("-");
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        // Calendar months are 0-based like monthOfYear, so the picker's value is
                        // passed straight through; the time-of-day fields keep the current time,
                        // which format() does not print.
                        cal.set(year, monthOfYear, dayOfMonth);
                        date.setText(format(cal));
                    }
                }, Integer.parseInt(d[2]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[0]));
        datePickerDialog.show();
    }

    static String format(Calendar cal) {
        // dd and MM are zero-padded, so the 5th of March prints as 05-03 followed by the
        // four-digit year.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(cal.getTime());
    }
}
