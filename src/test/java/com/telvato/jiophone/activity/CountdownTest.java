/*
 * Checks the days countdown and the add/subtract screens, both reached from MainActivity, by
 * picking dates in their dialogs and reading the result text.
 */
package com.telvato.jiophone.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CountdownTest {

    @Test
    public void daysCountdownCountsTheDaysUntilALaterDate() {
        MainActivity main = App.start();
        main.daysCountdown.performClick();
        DaysCountdown countdown = App.open(main, DaysCountdown.class);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 100);
        App.pickDate(countdown.date, later.get(Calendar.YEAR), later.get(Calendar.MONTH) + 1,
                later.get(Calendar.DAY_OF_MONTH));
        countdown.count.performClick();
        assertEquals("100 Days", countdown.result.getText().toString());

        // Clearing the result first lets the check below prove that the refused count writes
        // nothing.
        countdown.result.setText("");
        App.pickDate(countdown.date, 2020, 1, 1);
        countdown.count.performClick();
        assertEquals("Date should be later than today.", ShadowToast.getTextOfLatestToast());
        assertEquals("", countdown.result.getText().toString());
    }

    @Test
    public void addSubtractMovesADateByYearsMonthsAndDays() {
        MainActivity main = App.start();
        main.addSubtract.performClick();
        Add_Subtract addSubtract = App.open(main, Add_Subtract.class);
        App.pickDate(addSubtract.date, 2024, 1, 31);
        addSubtract.years.setText("1");
        addSubtract.months.setText("1");
        addSubtract.days.setText("5");
        // 31-01-2024 plus one year is 31-01-2025. Plus one month is held to 28-02-2025, since
        // February is shorter. Plus five days gives 05-03-2025. Subtracting the same steps gives
        // 31-01-2023, 31-12-2022 and 26-12-2022.
        addSubtract.addButton.performClick();
        assertEquals("05-03-2025", addSubtract.result.getText().toString());
        addSubtract.subtractButton.performClick();
        assertEquals("26-12-2022", addSubtract.result.getText().toString());

        // Empty fields count as zero, so only one month is added to 31-01-2024, and February of
        // 2024 ends on the 29th.
        addSubtract.years.setText("");
        addSubtract.days.setText("");
        addSubtract.addButton.performClick();
        assertEquals("29-02-2024", addSubtract.result.getText().toString());
    }
}
