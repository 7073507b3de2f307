/*
 * Tests the birthday record book end to end. Records are made through the form that Age_Result's
 * button opens and saved to the DatabaseHandler store, and each save sets an AlarmManager alarm
 * whose PendingIntent carries the record's id. Further tests list, edit and delete records. One
 * fires a stored alarm so that Wishing sends the text through the shadow SmsManager and the email
 * through a local GreenMail SMTP server. Another replays a boot broadcast so that RestoreAlarm
 * sets every alarm again. Helpers read the scheduled alarms back from ShadowAlarmManager.
 */
package com.telvato.jiophone.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.telvato.jiophone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.Permission;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.mail.internet.MimeMessage;

@RunWith(RobolectricTestRunner.class)
public class RecordBookTest {

    /**
     * One day in milliseconds, 86,400,000, kept as a long so that sums with the current time stay
     * in range; it steps from now to tomorrow or yesterday.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    // Age_Result's fab opens BirthdayRecords with the date of birth filled in
    private static BirthdayRecords form(int month, int day, String name, String phone, String email) {
        // Only the month and day matter to the records; the year 1990 just has to lie before the
        // fixed "to" date that App.age picks.
        Age_Result age = App.age(1990, month, day);
        age.findViewById(R.id.fab).performClick();
        BirthdayRecords form = App.open(age, BirthdayRecords.class);
        form.sName.setText(name);
        form.phNo.setText(phone);
        form.sEmail.setText(email);
        return form;
    }

    // ticks a wish's check box and writes its dialog's fields
    private static void wish(View checkBox, String... fields) {
        checkBox.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout layout = (LinearLayout) shadowOf(dialog).getView();
        // The dialog's view is a LinearLayout whose children are its text fields in order, so
        // argument i fills child i. A child that is not an EditText would fail the cast.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) layout.getChildAt(i)).setText(fields[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    private static BirthdayRecords saved(int month, int day, String wishTime) {
        BirthdayRecords form = form(month, day, "Asha Rao", "9876543210", "asha@example.org");
        // The email dialog takes a subject and a body, and the text message dialog only a body;
        // that is how many fields each call fills.
        wish(form.email, "Happy birthday", "Many happy returns, Asha!");
        wish(form.mobile, "Happy birthday, Asha!");
        form.setTime.setText(wishTime);
        form.save.performClick();
        return form;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static AlarmManager manager() {
        return (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf(manager());
    }

    private static int id(ScheduledAlarm alarm) {
        // Reads the "id" extra from the intent that the alarm's PendingIntent would deliver; -1
        // means the intent has none.
        return shadowOf(alarm.operation).getSavedIntent().getIntExtra("id", -1);
    }

    // the same day of the year in 1990, as dd-MM-yyyy
    private static String dob(Calendar day) {
        // Calendar months are zero-based, hence the plus one; the 5th of March gives 05-03-1990.
        return String.format("%02d-%02d-1990", day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1);
    }

    private static Calendar at(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal;
    }

    // a phone's SMS service names the subscription that SMS goes out on; Robolectric has none
    @Before
    public void phoneHasAnSmsSubscription() {
        // Runs before each test, so every SMS sent through the default SmsManager finds a
        // subscription id to use.
        ReflectionHelpers.setField(SmsManager.getDefault(), "mSubId", 1);
    }

    @Test
    public void saveStoresTheRecordAndSetsAnAlarmAtTheNextBirthday() {
        BirthdayRecords form = saved(6, 15, "07:00 AM");
        assertEquals("Contact Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        List<Contact> stored = new DatabaseHandler(context()).getAllContacts();
        assertEquals(1, stored.size());
        Contact c = stored.get(0);
        assertArrayEquals(new String[]{"Asha Rao", "15-06-1990", "9876543210", "asha@example.org", "Happy birthday",
                        "Many happy returns, Asha!", "Happy birthday, Asha!", "true", "true", "07:00 AM"},
                new String[]{c.getName(), c.getDob(), c.getPhoneNumber(), c.getEmailId(), c.getEmailSubject(),
                        c.getEmailBody(), c.getPhoneMsg(), c.getSendMail(), c.getSendSMS(), c.getWishTime()});

        ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // The alarm's intent must carry the stored record's id, which is what Wishing later looks
        // up.
        assertEquals(c.getPId(), id(alarm));
        Calendar when = at(alarm.triggerAtTime);
        assertArrayEquals(new int[]{Calendar.JUNE, 15, 7, 0}, new int[]{when.get(Calendar.MONTH),
                when.get(Calendar.DAY_OF_MONTH), when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE)});
        long ahead = alarm.triggerAtTime - System.currentTimeMillis();
        // Lying in the future but less than 366 days away places the alarm on the coming 15 June,
        // not a past one or one a year too late.
        assertTrue(ahead > 0 && ahead < 366 * DAY);
    }

    @Test
    public void saveRefusesAShortNameAShortPhoneNumberAndAMalformedEmail() {
        String[][] cases = {{"Al", "9876543210", "al@example.org"}, {"Asha Rao", "1234567", "asha@example.org"},
                {"Asha Rao", "9876543210", "asha@example"}};
        // Each case breaks exactly one field, so only that field's error may be set and the other
        // two must stay null.
        for (int i = 0; i < cases.length; i++) {
            BirthdayRecords form = form(6, 15, cases[i][0], cases[i][1], cases[i][2]);
            wish(form.email, "Happy birthday", "Many happy returns!");
            form.save.performClick();
            assertEquals(i == 0 ? "Please Enter Name" : null, form.sName.getError());
            assertEquals(i == 1 ? "Please Enter Mobile Number" : null, form.phNo.getError());
            assertEquals(i == 2 ? "Please Enter E-mail Id" : null, form.sEmail.getError());
        }
        // None of the refused saves stored a record or set an alarm.
        assertEquals(0, new DatabaseHandler(context()).getAllContacts().size());
        assertNull(alarms().getNextScheduledAlarm());
    }

    // a birthday still to come this year is wished this year; the wish time is read as 12-hour time
    @Test
    public void wishAlarmFallsOnTheNextBirthdayAtTheWishTime() {
        Calendar tomorrow = at(System.currentTimeMillis() + DAY);
        String[] times = {"12:05 AM", "12:30 PM", "2:15 PM"};
        int[] hours = {0, 12, 14};
        for (int i = 0; i < times.length; i++) {
            // The birthday is set to tomorrow's day and month, so the alarm must land tomorrow.
            // 12:05 AM maps to hour 0, 12:30 PM to hour 12 and 2:15 PM to hour 14. Comparing with
            // tomorrow's own year keeps this right when tomorrow falls in the next year.
            saved(tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH), times[i]);
            ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
            // Cancelling the checked alarm keeps it from being read again when the next round asks
            // for the next scheduled alarm.
            manager().cancel(alarm.operation);
            Calendar when = at(alarm.triggerAtTime);
            assertEquals(tomorrow.get(Calendar.YEAR), when.get(Calendar.YEAR));
            assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), when.get(Calendar.DAY_OF_YEAR));
            assertEquals(hours[i], when.get(Calendar.HOUR_OF_DAY));
        }
    }

    // a picked picture with no file path, such as a cloud image, is read through its content uri
    @Test
    public void pickedPictureWithoutAFilePathIsShownScaled() {
        BirthdayRecords form = form(6, 15, "Asha Rao", "9876543210", "asha@example.org");
        form.cPic.performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        ShadowBitmapFactory.setAllowInvalidImageData(false);  // a missing file decodes to null, as on a device
        Uri image = Uri.parse("content://com.example.documents/image/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The cursor answers the data column with a null path, which leaves the form to read the
        // image through the content uri instead.
        shadowOf(form.getContentResolver()).setCursor(image, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
            }

            @Override
            public String getString(int column) {
                return null;
            }

            @Override
            public void close() {
            }
        });
        // The registered stream holds a real 40 by 40 PNG, so decoding succeeds only if the form
        // reads this uri.
        shadowOf(form.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));

        shadowOf(form).receiveResult(pick, BirthdayRecords.RESULT_OK, new Intent().setData(image));
        Bitmap shown = ((BitmapDrawable) form.cPic.getDrawable()).getBitmap();
        // The shown bitmap is 100 by 110 though the source is 40 by 40, so the picture was scaled.
        assertArrayEquals(new int[]{100, 110}, new int[]{shown.getWidth(), shown.getHeight()});
    }

    @Test
    public void recordBookListsEditsAndDeletesRecords() {
        saved(6, 15, "07:00 AM");
        MainActivity main = App.start();
        main.recordBook.performClick();
        // The controller is kept so that the list activity can be stopped and restarted after the
        // edit.
        ActivityController<ListActivity> controller =
                Robolectric.buildActivity(ListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ListActivity list = controller.get();
        ListView listView = (ListView) list.findViewById(R.id.list);
        View item = listView.getAdapter().getView(0, null, listView);
        assertEquals("Name: Asha Rao", ((TextView) item.findViewById(R.id.textView)).getText().toString());
        assertEquals("Birthday: 15-06-1990", ((TextView) item.findViewById(R.id.textView1)).getText().toString());

        item.findViewById(R.id.edit).performClick();
        BirthdayRecords edit = App.open(list, BirthdayRecords.class);
        assertEquals("Asha Rao", edit.sName.getText().toString());
        edit.sName.setText("Asha Menon");
        edit.save.performClick();
        assertEquals("Contact updated", ShadowToast.getTextOfLatestToast());
        // Cycling through stop and restart makes the list read the store again. One row with the
        // new name shows the edit updated the record rather than adding another.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, listView.getAdapter().getCount());
        item = listView.getAdapter().getView(0, null, listView);
        assertEquals("Name: Asha Menon", ((TextView) item.findViewById(R.id.textView)).getText().toString());

        item.findViewById(R.id.delete).performClick();
        // Delete empties both the list and the store at once, with no reload in between.
        assertEquals(0, listView.getAdapter().getCount());
        assertEquals(0, new DatabaseHandler(context()).getAllContacts().size());
    }

    @Test
    public void birthdayAlarmOpensWishingWhichSendsTheSmsAndTheEmail() throws Exception {
        // Port 0 with dynamicPort makes GreenMail take a free local port, which is read back
        // below.
        GreenMail greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        // The server account uses the app's own Config address and password, so sendMail's login
        // succeeds.
        greenMail.setUser(Config.EMAIL, Config.EMAIL, Config.PASSWORD);
        greenMail.start();
        // These system properties point sendMail at the local server instead of its default. The
        // finally block clears them so that later tests see the defaults.
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));
        try {
            saved(6, 15, "07:00 AM");
            // Sending the alarm's PendingIntent delivers its broadcast; idling runs the receiver,
            // which starts Wishing.
            alarms().getNextScheduledAlarm().operation.send();
            App.idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Wishing.class.getName(), intent.getComponent().getClassName());
            // Wishing sends its wishes in onCreate and finishes there, so create alone is enough.
            assertTrue(Robolectric.buildActivity(Wishing.class, intent).create().get().isFinishing());

            ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
            assertEquals("9876543210", sms.getDestinationAddress());
            // The short message goes out as a single part to the stored number.
            assertEquals(Collections.singletonList("Happy birthday, Asha!"), sms.getParts());

            // The email goes out on Wishing's own thread, so the test waits up to 10 seconds for
            // one message to arrive.
            assertTrue(greenMail.waitForIncomingEmail(10000, 1));
            MimeMessage mail = greenMail.getReceivedMessages()[0];
            assertEquals(Config.EMAIL, mail.getFrom()[0].toString());
            assertEquals("asha@example.org", mail.getAllRecipients()[0].toString());
            assertEquals("Happy birthday", mail.getSubject());
            assertEquals("Many happy returns, Asha!", GreenMailUtil.getBody(mail).trim());
        } finally {
            System.clearProperty("mail.smtp.host");
            System.clearProperty("mail.smtp.port");
            greenMail.stop();
        }
    }

    // only a wish that the record chose is sent, and only for the record that the alarm names
    @Test
    public void wishingSendsOnlyTheChosenWishesOfTheNamedRecord() {
        DatabaseHandler db = new DatabaseHandler(context());
        // The last constructor argument is the id that Wishing matches. This record wants only the
        // text message, and the next one wants neither wish.
        db.addContact(new Contact("Asha Rao", "15-06-1990", "9876543210", "asha@example.org", "", "",
                "Happy birthday!", "false", "true", "07:00 AM", null, 0, null, 5));
        db.addContact(new Contact("Ravi Kumar", "16-06-1990", "9876501234", "ravi@example.org", "", "",
                "Happy birthday!", "false", "false", "07:00 AM", null, 0, null, 7));
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());

        // Id 6 matches no record and id 7 has both wishes off, so neither sends a text. Only id 5
        // does, and it runs last so that the earlier checks see nothing sent.
        for (int id : new int[]{6, 7, 5}) {
            Intent intent = new Intent(context(), Wishing.class).putExtra("id", id);
            assertTrue(Robolectric.buildActivity(Wishing.class, intent).create().get().isFinishing());
            if (id != 5) {
                assertNull(sms.getLastSentMultipartTextMessageParams());
            }
        }
        assertEquals("9876543210", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
    }

    // RestoreAlarm ends with System.exit(0): the test holds it
    @Test
    public void bootSetsEveryStoredRecordsAlarmAgain() {
        // One record's birthday is tomorrow, still to come this year; the other's was yesterday,
        // so its next one is a year on.
        Calendar tomorrow = at(System.currentTimeMillis() + DAY);
        Calendar yesterday = at(System.currentTimeMillis() - DAY);
        DatabaseHandler db = new DatabaseHandler(context());
        db.addContact(new Contact("Asha Rao", dob(tomorrow), "9876543210", "asha@example.org", "", "", "",
                "true", "false", "2:30 PM", null, 0, null, 11));
        db.addContact(new Contact("Ravi Kumar", dob(yesterday), "9876501234", "ravi@example.org", "", "", "",
                "true", "false", "12:00 AM", null, 0, null, 22));

        context().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        App.idle();
        // The boot receiver shows this toast and starts RestoreAlarm.
        assertEquals("Booting Completed", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RestoreAlarm.class.getName(), intent.getComponent().getClassName());

        SecurityManager previous = System.getSecurityManager();
        // This manager lets every permission through but turns System.exit into a
        // SecurityException, so the exit ends the activity's create instead of the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Robolectric.buildActivity(RestoreAlarm.class, intent).create();
            // Reached only if RestoreAlarm's create returned without calling System.exit.
            fail("RestoreAlarm did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is put back in finally, whether or not the exit happened.
            System.setSecurityManager(previous);
        }

        List<ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        // Both records got an alarm again. Record 11 gets tomorrow at 14:00 from "2:30 PM". Record
        // 22 gets yesterday's date one year later at hour 0 from "12:00 AM".
        assertEquals(2, scheduled.size());
        for (ScheduledAlarm alarm : scheduled) {
            Calendar when = at(alarm.triggerAtTime);
            Calendar day = id(alarm) == 11 ? tomorrow : yesterday;
            assertEquals(day.get(Calendar.YEAR) + (id(alarm) == 11 ? 0 : 1), when.get(Calendar.YEAR));
            assertEquals(day.get(Calendar.MONTH), when.get(Calendar.MONTH));
            assertEquals(day.get(Calendar.DAY_OF_MONTH), when.get(Calendar.DAY_OF_MONTH));
            assertEquals(id(alarm) == 11 ? 14 : 0, when.get(Calendar.HOUR_OF_DAY));
        }
    }
}
