/*
 * Checks the first screen of a fresh run: with no ad loaded, a toast reports no connection, and
 * MainActivity opens with both its dates set to today.
 */
package com.telvato.jiophone.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    // Home, the launcher, opens AdActivity; the stand-in's failed ad opens MainActivity
    @Test
    public void homeOpensMainActivityThroughAdActivity() {
        MainActivity main = App.start();

        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // Today is formatted with MainActivity's own format, so the check holds on any day.
        String today = MainActivity.format(Calendar.getInstance());
        assertEquals(today, main.fromDate.getText().toString());
        assertEquals(today, main.toDate.getText().toString());
    }
}
