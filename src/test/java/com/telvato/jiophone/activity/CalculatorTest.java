/*
 * Exercises the date calculators end to end under Robolectric. Each test starts a fresh run
 * through App, picks dates in the real DatePickerDialogs, taps a button and checks the text that
 * the opened result activity shows. App.age always fixes the "to" date at 10-12-2026, so the
 * expected ages are exact. Other tests cover the rating prompt's schedule, the screenshot share
 * and the back path.
 */
package com.telvato.jiophone.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.telvato.jiophone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    private static String[] texts(TextView... views) {
        String[] texts = new String[views.length];
        for (int i = 0; i < views.length; i++) {
            texts[i] = views[i].getText().toString();
        }
        return texts;
    }

    @Test
    public void ageShowsAgeNextBirthdayTotalsStarSignAndNextTenBirthdays() {
        // 15-06-1990 plus 36 years is 15-06-2026, plus 5 months is 15-11-2026, plus 25 days is
        // 10-12-2026. The next birthday, 15-06-2027, is 6 months and 5 days after 10-12-2026.
        Age_Result r = App.age(1990, 6, 15);

        assertEquals("Date of Birth: 15-06-1990", r.dateBirth.getText().toString());
        assertArrayEquals(new String[]{"36", "5", "25", "0", "6", "5"},
                texts(r.years, r.months, r.days, r.nextYears, r.nextMonths, r.nextDays));
        // The totals follow from 13,327 days: 437 months is 36 × 12 + 5, weeks are the whole part
        // of 13,327 / 7, and hours, minutes and seconds multiply by 24, 60 and 60 in turn.
        assertArrayEquals(new String[]{"36", "437", "1,903", "13,327", "319,848", "19,190,880", "1,151,452,800"},
                texts(r.totalYears, r.totalMonths, r.totalWeeks, r.totalDays, r.totalHours, r.totalMinutes, r.totalSeconds));
        assertEquals("Gemini", r.star.getText().toString());
        // The upcoming birthdays are written without leading zeros on day and month, unlike the
        // date of birth above.
        assertArrayEquals(new String[]{"Tuesday", "15-6-2027", "Sunday", "15-6-2036"},
                texts(r.day1, r.year1, r.day10, r.year10));
        assertTrue(r.findViewById(R.id.scr).getHeight() > 0);
    }

    @Test
    public void dateDifferenceShowsYearsMonthsDaysAndTotals() {
        MainActivity main = App.start();
        App.pickDate(main.fromDate, 2000, 1, 1);
        App.pickDate(main.toDate, 2026, 12, 10);
        main.dateDifference.performClick();
        Date_Result r = App.open(main, Date_Result.class);

        // 01-01-2000 plus 26 years, 11 months and 9 days reaches 10-12-2026. 323 months is 26 × 12
        // + 11, and 1,405 weeks is the whole part of 9,840 / 7.
        assertArrayEquals(new String[]{"01-01-2000", "10-12-2026", "26", "11", "9"},
                texts(r.fromDate, r.toDate, r.years, r.months, r.days));
        assertArrayEquals(new String[]{"26", "323", "1,405", "9,840", "236,160", "14,169,600", "850,176,000"},
                texts(r.totalYears, r.totalMonths, r.totalWeeks, r.totalDays, r.totalHours, r.totalMinutes, r.totalSeconds));
    }

    @Test
    public void resultsRefuseAFromDateThatIsNotBeforeTheToDate() {
        // A date of birth equal to the "to" date is refused too: the toast appears and the result
        // fields stay empty.
        Age_Result age = App.age(2026, 12, 10);
        assertEquals("Date of Birth Should be less than current date.", ShadowToast.getTextOfLatestToast());
        assertEquals("", age.years.getText().toString());

        MainActivity main = App.start();
        // The "to" date is left at its default of today, which this test takes to be before 2027.
        App.pickDate(main.fromDate, 2027, 1, 1);
        main.dateDifference.performClick();
        Date_Result date = App.open(main, Date_Result.class);
        assertEquals("FromDate should be less than ToDate.", ShadowToast.getTextOfLatestToast());
        assertEquals("", date.years.getText().toString());
    }

    // a birthday today is a year away; one later this month is days away
    @Test
    public void nextBirthdayCountsFromTheDayAfterTodaysBirthday() {
        // On the birthday itself the age has no months or days, and the next birthday is a full
        // year ahead, in 2027.
        Age_Result today = App.age(1990, 12, 10);
        assertArrayEquals(new String[]{"36", "0", "0", "1", "0", "0", "10-12-2027"},
                texts(today.years, today.months, today.days, today.nextYears, today.nextMonths, today.nextDays, today.year1));

        // Ten days before the birthday the age is 35 years 11 months 20 days, and the next
        // birthday falls this year, on 20-12-2026.
        Age_Result later = App.age(1990, 12, 20);
        assertArrayEquals(new String[]{"35", "11", "20", "0", "0", "10", "20-12-2026"},
                texts(later.years, later.months, later.days, later.nextYears, later.nextMonths, later.nextDays, later.year1));
    }

    // each sign starts on its own day: the day before belongs to the sign before
    @Test
    public void starSignChangesOnItsFirstDay() {
        Age_Result r = App.age(1990, 6, 15);
        // getSign is called directly with a month and a day; the picked date only supplies an
        // instance to call it on.
        assertEquals("Pisces", r.getSign(3, 20));
        assertEquals("Aries", r.getSign(3, 21));
        assertEquals("Capricorn", r.getSign(1, 19));
        assertEquals("Aquarius", r.getSign(1, 20));
        assertEquals("Sagittarius", r.getSign(12, 21));
        assertEquals("Capricorn", r.getSign(12, 22));
    }

    @Test
    public void secondResultOfAFreshRunAsksForARating() {
        // Home.firstTime is true after App.start, so the second result of the run opens
        // RatingActivity.
        MainActivity main = App.start();
        App.pickDate(main.fromDate, 1990, 6, 15);
        main.age.performClick();
        App.open(main, Age_Result.class);
        App.idle();
        main.dateDifference.performClick();
        Date_Result second = App.open(main, Date_Result.class);
        App.idle();

        RatingActivity rating = App.open(second, RatingActivity.class);
        rating.ok.performClick();
        // The OK button opens the app's store page with a view intent; cancel only closes the
        // rating screen.
        Intent store = shadowOf(rating).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.telvato.jiophone", store.getDataString());
        rating.cancel.performClick();
        assertTrue(rating.isFinishing());
    }

    // after the first request, every third result asks again, until the app is rated
    @Test
    public void ratingIsAskedEveryThirdResultUntilRated() {
        MainActivity main = App.start();
        // Clearing firstTime moves the prompt onto the every-third-result count, which App.start
        // reset to zero.
        Home.firstTime = false;
        for (int i = 1; i <= 3; i++) {
            main.dateDifference.performClick();
            App.open(main, Date_Result.class);
            App.idle();
        }
        // Started activities are read back in order, so after the three results the next one that
        // MainActivity started is the prompt.
        App.open(main, RatingActivity.class);

        // commit writes the "rated" flag at once, so the next three results already see it and
        // start no prompt.
        Home.editor1.putString("rated", "true").commit();
        for (int i = 1; i <= 3; i++) {
            main.dateDifference.performClick();
            App.open(main, Date_Result.class);
            App.idle();
        }
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shareStoresTheScreenshotAsAJpegAndOpensTheChooser() throws Exception {
        Age_Result r = App.age(1990, 6, 15);
        App.idle();
        shadowOf(r).clickMenuItem(R.id.share);

        Intent chooser = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(stream.getPath());
        assertEquals("AgeCalculator", file.getParentFile().getName());
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(2, in.read(head));
        }
        // A JPEG stream begins with the start-of-image marker FF D8, so these two bytes show the
        // screenshot was compressed as JPEG.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head);
    }

    @Test
    public void backFromAResultGoesThroughAdActivityBackToMainActivity() {
        Age_Result r = App.age(1990, 6, 15);
        // Back closes the result and starts AdActivity. Once idle, AdActivity finishes without
        // starting anything.
        r.onBackPressed();
        assertTrue(r.isFinishing());

        AdActivity ad = App.open(r, AdActivity.class);
        App.idle();
        assertTrue(ad.isFinishing());
        assertNull(shadowOf(ad).getNextStartedActivity());
    }
}
