package com.telvato.jiophone.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

// Drives the app as a user does, through its own joins.
final class App {

    private App() {
    }

    // a fresh run: Home, the launcher, then AdActivity, whose failed ad opens MainActivity
    static MainActivity start() {
        // Home's static fields outlive an activity, so each run resets them to a first launch's
        // values.
        Home.firstTime = true;
        Home.ratecount = 0;
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        AdActivity ad = open(home, AdActivity.class);
        // AdActivity starts MainActivity only after queued main-looper work has run.
        idle();
        return open(ad, MainActivity.class);
    }

    // the activity that the last one started, created and shown
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with both class names if another activity was started; if none was started, intent
        // is null and this throws.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // taps a date and picks another in its DatePickerDialog (month 1 to 12)
    static void pickDate(TextView date, int year, int month, int day) {
        date.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 12 becomes 11.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static Age_Result age(int year, int month, int day) {
        MainActivity main = start();
        pickDate(main.fromDate, year, month, day);
        // A fixed to date keeps every age result the same whatever day the test runs.
        pickDate(main.toDate, 2026, 12, 10);
        main.age.performClick();
        return open(main, Age_Result.class);
    }
}
