/*
 * Collects a birthday record (name, date of birth, phone, e-mail, photo, wish time and optional
 * e-mail and SMS texts), checks it, schedules an alarm for the next occurrence of that birthday at
 * the wish time, and stores or updates the record through DatabaseHandler. intiView wires the
 * views and pre-fills them from a "dobDate" extra or from the static contact_main. A non-null
 * contact_main switches the screen into update mode. The save button runs validate, then
 * saveAlarm, then saveToDb or updateToDb, which clear the form and finish. The two dialogs fill
 * the shared message fields and the "true"/"false" send flags that end up in the stored Contact.
 */
package com.telvato.jiophone.activity;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telvato.jiophone.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One onClick serves the views registered with `this`; it works out which one was tapped by
 * comparing view references. The checkboxes and the save card have their own anonymous listeners.
 */
public class BirthdayRecords extends AppCompatActivity implements View.OnClickListener {


    /**
     * Built while fields are initialised, so the activity is passed in before onCreate has run.
     * Every add, update and delete on this screen goes through this one handler.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    EditText sName, sEmail, phNo, rDays;
    TextView dobDate, setTime,remTime, emailHead, mobileHead;
    CardView save;
    TextView save1;
    ImageView cPic, dobCal, clock, editEmail, editMobile, phNoImg, remClock;
    CheckBox email, mobile;
    /**
     * Copied from contact_main in intiView. updateToDb uses it to say which stored row to
     * overwrite.
     */
    static int contactID;
    /**
     * The existing record's alarm id in update mode. saveAlarm uses it as the PendingIntent
     * request code so it addresses the same alarm slot as before.
     */
    static int p_Id;
    /**
     * Used with matches(), so the whole name may contain only letters, digits, spaces, dots and
     * commas, in any case. "Ann B." passes; "Anne-Marie" fails on the hyphen.
     */
    public static final Pattern VALID_NAME = Pattern.compile("^[ a-z0-9.,]+$", Pattern.CASE_INSENSITIVE);
    public static final Pattern VALID_EMAIL = Pattern.compile("^[a-z0-9._%+-]+@[a-z0-9.-]+\\.[a-z]{2,6}$", Pattern.CASE_INSENSITIVE);
    /**
     * Filled by validate from the inputs and then read by saveAlarm, saveToDb and updateToDb.
     */
    public String name, dob, ph_no, email_id;
    /**
     * Kept in the form "h:mm AM" or "h:mm PM". getWishTime and saveAlarm split it on ':' and on
     * whitespace.
     */
    public String wish_time = "";
    public String email_msg = "", email_subject = "", mobile_msg = "";
    /**
     * The send flags hold the strings "true" or "false". They start empty until a checkbox, an
     * edit icon or contact_main sets them.
     */
    public String sendEmail = "", sendSms = "", remTimeJ;
    /**
     * Static, so a caller can set it before starting this screen to open it in edit mode.
     * updateToDb and the update branch of saveAlarm set it back to null.
     */
    public static Contact contact_main;
    /**
     * Picks the branch in saveAlarm. intiView sets it to "update" when contact_main is present,
     * and the update branch resets it to "save".
     */
    public static String save_update = "save";
    Bitmap img;
    Intent intent, intent1;
    /**
     * For a new record, the alarm request code and the "id" extra, later stored as the Contact's
     * last argument. In edit mode it is loaded from the contact's PId.
     */
    public int _id;
    String AM_PM;
    PendingIntent pendingIntent;
    AlarmManager alarmManager;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private final int MY_PERMISSIONS_REQUEST_SEND_SMS = 3;

    /**
     * PICK_CONTACT and RESULT_LOAD_IMAGE keep the two pick results apart in onActivityResult.
     */
    static final int PICK_CONTACT = 2;
    /**
     * Reused by saveAlarm: it first reads today's date from it, then clears it and rebuilds it as
     * the trigger time.
     */
    Calendar cal = Calendar.getInstance();
    /**
     * Seed for the date picker. The month is zero-based, as Calendar and DatePicker expect.
     */
    int mYear, mMonth, mDay;
    /**
     * 24-hour values, set either by the time picker or by parsing wish_time.
     */
    int wish_time_hours, wish_time_min;
    /**
     * Shared by both time pickers as the AM/PM suffix of the last time chosen.
     */
    String format;
    /**
     * Today's date inside saveAlarm. Its month is 1-based so it can be compared directly with the
     * month in the dob text.
     */
    int m1Year, m1Month, m1Day;
    int mHour24, mHour12, mMinute;
    int dobMonth, dobYear, dobDay;
    int remDays;
    static final int RESULT_LOAD_IMAGE = 1;
    /**
     * Static reference to the live screen, so other code can reach it while it exists.
     */
    public static BirthdayRecords mObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_records);
        // The banner ad is requested again each time the screen is created.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mObject = this;
        

        intiView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clear the reference if it still points to this instance. A newer BirthdayRecords
        // set in its own onCreate before this one was destroyed keeps its reference.
        if (mObject == this) {
            mObject = null;
        }
    }


    /**
     * The pre-fills are applied in order: first the built-in default date, then the "dobDate"
     * extra, then contact_main. Each later source overrides the earlier ones. Every date must be
     * "day-month-year"; anything else makes parseInt or the array index throw.
     */
    public void intiView() {


        cPic = (ImageView) findViewById(R.id.cPic);
        cPic.setOnClickListener(this);
        dobDate = (TextView) findViewById(R.id.dob_date);
        dobDate.setOnClickListener(this);
        dobCal = (ImageView) findViewById(R.id.dobCal);
        dobCal.setOnClickListener(this);
        Calendar c = Calendar.getInstance();
        // Month 4 is May because the count starts at zero, so this default matches the
        // "28-05-1993" text that makeEmpty puts back.
        mYear=1993;
        mMonth=4;
        mDay=28;
        // The extra has a 1-based month, which is turned into the picker's zero-based month. For
        // example, "7-3-2001" gives mDay 7, mMonth 2 and mYear 2001.
        String date = getIntent().getStringExtra("dobDate");
        if (date != null) {
            dobDate.setText(date);
            String[] d = date.split("-");
            mDay = Integer.parseInt(d[0]);
            mMonth = Integer.parseInt(d[1])-1;
            mYear = Integer.parseInt(d[2]);
        }
        phNo = (EditText) findViewById(R.id.phNo);
        phNoImg = (ImageView) findViewById(R.id.phNoImg);
        phNoImg.setOnClickListener(this);
        sName = (EditText) findViewById(R.id.sName);
        sEmail = (EditText) findViewById(R.id.sEmail);

        email = (CheckBox) findViewById(R.id.email);

        // Checking the box opens the e-mail dialog and sets sendEmail to "true" right away,
        // without waiting for the dialog. Cancelling that dialog unchecks the box and clears the
        // subject and body, but sendEmail stays "true".
        email.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (((CheckBox) v).isChecked()) {
                    emailDialog();
                    sendEmail = "true";
                } else {
                    sendEmail = "false";
                }
            }
        });

        mobile = (CheckBox) findViewById(R.id.mobile);
        // Same pattern for SMS. The dialog's Cancel clears mobile_msg and unchecks the box, but
        // sendSms stays "true".
        mobile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    mobileDialog();
                    sendSms = "true";
                } else {
                    sendSms = "false";
                }


            }


        });


        editEmail = (ImageView) findViewById(R.id.emailEdit);
        editEmail.setOnClickListener(this);
        editMobile = (ImageView) findViewById(R.id.mobileEdit);
        editMobile.setOnClickListener(this);
        emailHead = (TextView) findViewById(R.id.emailHead);
        emailHead.setOnClickListener(this);
        mobileHead = (TextView) findViewById(R.id.mobileHead);
        mobileHead.setOnClickListener(this);
        setTime = (TextView) findViewById(R.id.setTime);
        setTime.setOnClickListener(this);
        clock = (ImageView) findViewById(R.id.clock);
        clock.setOnClickListener(this);
        save1 = (TextView) findViewById(R.id.save1);
        save = (CardView) findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // validate either marks the first bad field or goes on to schedule the alarm and
                // store the record.
                validate();
            }
        });
        // Edit mode: the button label becomes "Update", and every field, flag, message, id and the
        // photo is copied from the record that was passed in.
        if (contact_main != null) {
            save_update = "update";
            save1.setText("Update");
            sName.setText(contact_main.getName());
            dobDate.setText(contact_main.getDob());
            // The stored date is parsed back so the date picker opens on it, using the same
            // 1-based to zero-based month step as the extra.
            String d1 = dobDate.getText().toString();
            if (d1 != null) {
                String[] d = d1.split("-");
                mDay = Integer.parseInt(d[0]);
                mMonth = Integer.parseInt(d[1]) - 1;
                mYear = Integer.parseInt(d[2]);
            }

            phNo.setText(contact_main.getPhoneNumber());
            sEmail.setText(contact_main.getEmailId());
            setTime.setText(contact_main.getWishTime());
            String stringTime = setTime.getText().toString();
            sendEmail = contact_main.getSendMail();
            sendSms = contact_main.getSendSMS();
            wish_time = contact_main.getWishTime();
            // Both _id and p_Id receive the PId. The update branch of saveAlarm uses p_Id, so the
            // rescheduled alarm reuses the old request code.
            _id = contact_main.getPId();
            if (sendEmail.equals("true")) {
                email.setChecked(true);
            } else {
                email.setChecked(false);
            }

            if (sendSms.equals("true")) {
                mobile.setChecked(true);
            } else {
                mobile.setChecked(false);
            }

            email_subject = contact_main.getEmailSubject();
            email_msg = contact_main.getEmailBody();
            mobile_msg = contact_main.getPhoneMsg();
            contactID = contact_main.getID();
            p_Id = contact_main.getPId();

            // The stored bitmap is shown in cPic. validate later captures whatever cPic displays
            // and saves that.
            cPic.setImageBitmap(contact_main.getImg());

        }
    }

    /*
all detail get from field....*/
    public void validate() {
        // Checks run in a fixed order and stop at the first failure: name present, longer than 2
        // characters and matching VALID_NAME; date present; phone at least 8 characters; e-mail
        // present and valid; sendEmail not "false"; e-mail body not empty. Only if every check
        // passes does saveAlarm run. The SMS choice and SMS text are not checked here.
        name = sName.getText().toString();
        dob = dobDate.getText().toString();
        ph_no = phNo.getText().toString();
        email_id = sEmail.getText().toString();

        wish_time = setTime.getText().toString();
        // The drawing cache holds the image currently shown, whether the default picture or a
        // picked photo, and that bitmap is saved as img.
        cPic.buildDrawingCache();
        img = cPic.getDrawingCache();
        if (!name.equals("") && !name.equals(null)) {

            // A one- or two-character name such as "Al" gets the same error as an empty one.
            if (name.length() <= 2) {
                sName.setError("Please Enter Name");
                sName.requestFocus();
            } else if ((!validateName(name))) {
                sName.setError("Please Enter Name");
                sName.requestFocus();
            } else if (!dob.equals("") && !dob.equals(null)) {
                if (!ph_no.equals("") && !ph_no.equals(null)) {

                    // Only the length is checked, so any 8 or more characters, such as "12345678",
                    // are accepted as a phone number.
                    if (ph_no.length() < 8) {
                        phNo.setError("Please Enter Mobile Number");
                        phNo.requestFocus();
                    } else if (!email_id.equals("") && !email_id.equals(null)) {
                        if (!validateEmail(email_id)) {
                            sEmail.setError("Please Enter E-mail Id");
                            sEmail.requestFocus();
                        } else if (sendEmail.equals("false")) {
                            Toast.makeText(getApplicationContext(), "Please select e-mail option to send your wishes ", Toast.LENGTH_LONG).show();
                        } else if (email_msg.equals("")) {
                            Toast.makeText(getApplicationContext(), "Please select SMS option to send your wishes ", Toast.LENGTH_LONG).show();
                        } else {
                            saveAlarm();

                        }
                    } else {
                        sEmail.setError("Please Enter E-mail Id");
                        sEmail.requestFocus();
                    }
                } else {
                    phNo.setError("Please Enter Mobile Number");
                    phNo.requestFocus();
                }

            } else {
                dobDate.setError("Please Enter Date of Birth");
            }
        } else {
            sName.setError("Please Enter Name");

        }
    }

    public void saveToDb() {
        // Called only from saveAlarm after the alarm is registered. _id, the request code just
        // used, is stored with the record so a later update can address the same alarm.
        db.addContact(new Contact(name, dob, ph_no, email_id, email_subject, email_msg, mobile_msg, sendEmail, sendSms, wish_time, img, remDays, remTimeJ, _id));
        Toast.makeText(getApplicationContext(), "Contact Saved", Toast.LENGTH_SHORT).show();
        makeEmpty();
        finish();
    }

    public void updateToDb() {
        // contactID picks the row to overwrite, and p_Id keeps the alarm id it already had.
        db.updateContact(new Contact(contactID, name, dob, ph_no, email_id, email_subject, email_msg, mobile_msg, sendEmail, sendSms, wish_time, img, remDays, remTimeJ, p_Id));
        Toast.makeText(getApplicationContext(), "Contact updated", Toast.LENGTH_SHORT).show();
        makeEmpty();
        // Cleared so that the next time this screen opens without a record, it starts in save
        // mode.
        contact_main = null;
        finish();
    }

    /**
     * Puts the inputs and the message fields back to their defaults. The send flags, wish_time and
     * the parsed date and time fields are left as they are.
     */
    public void makeEmpty() {
        sName.setText("");
        sName.setHint("Name");
        phNo.setText("");
        phNo.setHint("Phone No");
        sEmail.setText("");
        sEmail.setHint("E-mail Id");
        dobDate.setText("28-05-1993");
        cPic.setImageResource(R.drawable.pic);
        setTime.setText("07:00 AM");
        email.setChecked(false);
        email_msg = "";
        email_subject = "";
        mobile.setChecked(false);
        mobile_msg = "";

    }

    @Override
    public void onClick(View v) {
        if (v == dobDate || v == dobCal) {

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            // Shown as "d-m-yyyy" with no zero padding and a 1-based month. For
                            // example, 5 March 1990 becomes "5-3-1990", which is the form the
                            // parsers in intiView and saveAlarm split on '-'.
                            dobDate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                            // Stored so the picker opens on the chosen date the next time.
                            mYear = year;
                            mMonth = monthOfYear;
                            mDay = dayOfMonth;
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();

        } else if (v == phNoImg) {
            openContact();

        } else if (v == cPic) {
            getPick();
        } else if (v == clock || v == setTime) {
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = 0;
            int minute = 0;
            // When a wish time string is held, the picker opens on it after converting it to
            // 24-hour values; otherwise it opens at the current time.
            if (wish_time != "") {
                getWishTime();
                hour = wish_time_hours;
                minute = wish_time_min;
            } else if (wish_time == "") {
                hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                minute = mcurrentTime.get(Calendar.MINUTE);

            }

            TimePickerDialog mTimePicker;
            mTimePicker = new TimePickerDialog(BirthdayRecords.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    // The raw 24-hour values are kept before the hour is changed for display.
                    wish_time_hours = selectedHour;
                    wish_time_min = selectedMinute;

                    // Converts to 12-hour time: 0 becomes 12 AM, 12 stays PM, 13 to 23 lose 12 and
                    // become PM, and the rest are AM. For example, 18:05 becomes "6:05 PM" and
                    // 0:30 becomes "12:30 AM".
                    if (selectedHour == 0) {
                        selectedHour = selectedHour + 12;

                        format = "AM";
                    } else if (selectedHour == 12) {
                        format = "PM";
                    } else if (selectedHour > 12) {
                        selectedHour = selectedHour - 12;
                        format = "PM";
                    } else {
                        format = "AM";
                    }

                    // Only the minutes are padded to two digits; the hour is not, so 9:07 becomes
                    // "9:07 AM".
                    if (selectedMinute < 10) {
                        setTime.setText(selectedHour + ":" + "0" + selectedMinute + " " + format);
                    } else {
                        setTime.setText(selectedHour + ":" + selectedMinute + " " + format);
                    }
                    // Saved so that saveAlarm, and the next time the picker opens, both see the
                    // new time.
                    wish_time = setTime.getText().toString();
                }

            }, hour, minute, false);//Yes 12 hour format
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();

        } else if (v == remClock || v == remTime) {
            // Uses the same 12-hour formatting, but writes only the remTime label. It keeps no
            // hour or minute fields and always opens at the current time.
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker;
            mTimePicker = new TimePickerDialog(BirthdayRecords.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                    if (selectedHour == 0) {
                        selectedHour = selectedHour + 12;

                        format = "AM";
                    } else if (selectedHour == 12) {
                        format = "PM";
                    } else if (selectedHour > 12) {
                        selectedHour = selectedHour - 12;
                        format = "PM";
                    } else {
                        format = "AM";
                    }

                    if (selectedMinute < 10) {
                        remTime.setText(selectedHour + ":" + "0" + selectedMinute + " " + format);
                    } else {
                        remTime.setText(selectedHour + ":" + selectedMinute + " " + format);
                    }


                }
            }, hour, minute, false);//Yes 12 hour format
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        } else if (v == editEmail || v == emailHead) {

            // Tapping the edit icon or the heading reopens the e-mail dialog and marks e-mail
            // sending as on.
            emailDialog();
            sendEmail = "true";
            email.setChecked(true);
        } else if (v == editMobile || v == mobileHead) {

            // Permission is asked for only when it is missing. The message dialog opens and
            // sendSms becomes "true" without waiting for the user's answer.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS)
                    != PackageManager.PERMISSION_GRANTED) {
                takeSMS_permission();
            }
            mobileDialog();
            sendSms = "true";

            mobile.setChecked(true);
        }


    }

    public void getWishTime() {

        // Parses "h:mm AM" or "h:mm PM" into 24-hour values. "7:00 PM" gives 19:00, "12:15 AM"
        // gives 0:15 and "12:40 PM" stays 12:40. Without both the colon and the space, the
        // indexing or parseInt throws.
        String[] h = wish_time.split(":");
        String[] m = (h[1].split("\\s"));
        wish_time_hours = Integer.parseInt(h[0]);
        wish_time_min = Integer.parseInt(m[0]);
        AM_PM = m[1];

        if (AM_PM.equals("PM")) {
            if (wish_time_hours < 12) {
                wish_time_hours = wish_time_hours + 12;
            }
        } else if (AM_PM.equals("AM")) {
            if (wish_time_hours == 12) {
                wish_time_hours = 0;
            }
        }
    }

    /*
    for SMS
     */
    public void takeSMS_permission() {

        try {
            // The request is made only when the permission is missing and the system says no
            // rationale needs to be shown. When a rationale is expected, nothing is asked. Any
            // exception is printed and then ignored.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.SEND_SMS)) {

                    // No explanation needed, we can request the permission.

                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.SEND_SMS},
                            MY_PERMISSIONS_REQUEST_SEND_SMS);


                    // MY_PERMISSIONS_REQUEST_SEND_SMS is an
                    // app-defined int constant. The callback method gets the
                    // result of the request.
                }

            }

        } catch (Exception e) {
            System.out.println("SMS failed:" + e.getMessage());
            e.printStackTrace();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // The answer only chooses which toast to show; nothing else on the screen changes. An
        // empty result array, which is what a cancelled request gives, counts as a refusal.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_SEND_SMS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "SMS will send automatically", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(getApplicationContext(), "SMS will not be sent without permission", Toast.LENGTH_LONG).show();

                }
                return;
            }
        }
    }


    /*
    for phone gallery
    * */
    public void getPick() {
        // Opens the system image picker. The result comes back in onActivityResult under
        // RESULT_LOAD_IMAGE.
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, RESULT_LOAD_IMAGE);

    }

    /*
    for phone contact
    * */

    public void openContact() {
        // Opens the contact picker. The result comes back under PICK_CONTACT and is used to fill
        // the phone field.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT);
    }


    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);


        // Results that are not RESULT_OK are ignored, so backing out of either picker leaves the
        // form unchanged.
        switch (reqCode) {
            case RESULT_LOAD_IMAGE:
                if (resultCode == RESULT_OK) {
                    Uri selectedImage = data.getData();
                    // The picked item's file path is looked up in MediaStore first, so the picture
                    // can be decoded straight from disk.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    Bitmap bitmap1 = BitmapFactory.decodeFile(picturePath);
                    if (bitmap1 == null) {   // no readable file path, e.g. a cloud or document image: read it through its uri
                        try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
                            bitmap1 = BitmapFactory.decodeStream(in);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (bitmap1 != null) {
                        // The picture is scaled to exactly 100 by 110 pixels whatever its aspect
                        // ratio. This small bitmap is what cPic shows and what validate captures.
                        final int height = 110;
                        final int width = 100;
                        Bitmap bitmap = Bitmap.createScaledBitmap(bitmap1, width, height, true);


                        cPic.setImageBitmap(bitmap);
                    }
                }
                break;


            case PICK_CONTACT:
                if (resultCode == RESULT_OK) {
                    Uri contactData = data.getData();
                    // managedQuery links the cursor's lifetime to the activity, which is why it is
                    // not closed here.
                    Cursor c = managedQuery(contactData, null, null, null, null);
                    if (c.moveToFirst()) {
                        String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        // HAS_PHONE_NUMBER reads "1" when the contact has a number. The phone
                        // table is then searched by that contact's id, and only the first number
                        // found is put into the phone field.
                        if (hasPhone.equalsIgnoreCase("1")) {


                            Cursor phones = getContentResolver().query
                                    (ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                            + " = ?", new String[]{id}, null);
                            if (phones.moveToFirst()) {
                                String phoneNO = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                phNo.setText(phoneNO);
                            }
                            phones.close();


                        }
                        String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                    }
                }
                break;
        }
    }

    // for email message
    public void emailDialog() {
        // Builds the dialog in code: a vertical layout holding the subject field above the body
        // field. OK stores both texts and sets sendEmail to "true"; Cancel unchecks the box and
        // clears both texts.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        final float scale = getResources().getDisplayMetrics().density;
        // Converts 20dp and 10dp of padding into pixels, adding 0.5 so the result rounds. At
        // density 2.0 this gives 40 and 20 pixels.
        int dpAsPixels = (int) (20 * scale + 0.5f);
        int dpAsPixels1 = (int) (10 * scale + 0.5f);

        layout.setPadding(dpAsPixels, dpAsPixels1, dpAsPixels, dpAsPixels1);

        // Layout Background color
        layout.setBackgroundColor(Color.parseColor("#dfdfdf"));


        // Create Pop Dialog
        AlertDialog.Builder popDialog = new AlertDialog.Builder(this);


        final EditText myEditText = new EditText(this);
        final EditText myEditText1 = new EditText(this);

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.gravity = Gravity.CENTER;

        // set layout params
        myEditText.setLayoutParams(new LinearLayoutCompat.LayoutParams(layoutParam));
        myEditText1.setLayoutParams(new LinearLayoutCompat.LayoutParams(layoutParam));



        myEditText.setHint("Body");


        myEditText1.setHint("Subject");


        // The stored record's texts are filled in first, and then any non-empty text already typed
        // on this screen replaces them, so edits not yet saved win.
        if (contact_main != null) {
            myEditText.setText(contact_main.getEmailBody());
            myEditText1.setText(contact_main.getEmailSubject());
        }
        if (!email_msg.equals("")) {

            myEditText.setText(email_msg);
        }

        if (!email_subject.equals("")) {

            myEditText1.setText(email_subject);
        }

        // Add Edit Text To Layout
        layout.addView(myEditText1);
        layout.addView(myEditText);


        popDialog.setTitle("Write Wishes To Send E-mail");

        // Set Layout View
        popDialog.setView(layout);

        // Button OK
        popDialog.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        email_msg = myEditText.getText().toString();
                        email_subject = myEditText1.getText().toString();
                        sendEmail = "true";
                        dialog.dismiss();
                    }

                })

                // Button Cancel
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {


                                email.setChecked(false);

                                email_subject = "";
                                email_msg = "";
                                dialog.cancel();
                            }
                        });

        // Show Alert Dialog


        popDialog.create();
        popDialog.show();
    }
    // for SMS

    public void mobileDialog() {
        // The same dialog layout with a single message field. OK stores mobile_msg only, because
        // the caller has already set sendSms; Cancel unchecks the box and clears the text.
        LinearLayout layout = new LinearLayout(this);


        final float scale = getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (20 * scale + 0.5f);
        int dpAsPixels1 = (int) (10 * scale + 0.5f);

        layout.setPadding(dpAsPixels, dpAsPixels1, dpAsPixels, dpAsPixels1);


        layout.setBackgroundColor(Color.parseColor("#dfdfdf"));



        AlertDialog.Builder popDialog = new AlertDialog.Builder(this);


        final EditText myEditText = new EditText(this);

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.gravity = Gravity.CENTER;

        myEditText.setLayoutParams(new LinearLayoutCompat.LayoutParams(layoutParam));


        myEditText.setHint("Message");
        // Filled in with the same priority as the e-mail dialog: the stored text first, then any
        // text already typed on this screen.
        if (contact_main != null) {

            myEditText.setText(contact_main.getPhoneMsg());
        }
        if (!mobile_msg.equals("")) {

            myEditText.setText(mobile_msg);
        }


        layout.addView(myEditText);

        popDialog.setTitle("Write Wishes To Send S.M.S");

        popDialog.setView(layout);


        popDialog.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        mobile_msg = myEditText.getText().toString();

                        dialog.dismiss();
                    }

                })


                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                mobile.setChecked(false);
                                mobile_msg = "";
                                dialog.cancel();
                            }
                        });

        popDialog.create();
        popDialog.show();
    }





    ///this is for delete...................................................................//////////////
    public void deleteContact(Contact contact) {
        // Passes the record straight to the database handler. No field of this screen changes.
        db.deleteContact(contact);
    }

    public static boolean validateEmail(String emailStr) {
        Matcher matcher = VALID_EMAIL.matcher(emailStr);
        return matcher.find();
    }


    public static boolean validateName(String name) {

        Matcher m = VALID_NAME.matcher(name);
        return m.matches();
    }



    public String getAndroidDeviePrimaryEmailID() {
        // Only Google accounts are read, and only the first one is looked at.
        final Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        List<String> possibleEmails = new LinkedList<String>();

        for (Account account : accounts) {
            possibleEmails.add(account.name);
        }

        // The first account name is returned only if it contains an '@' that splits it into more
        // than one part. With no accounts, or no '@', the result is null.
        if (!possibleEmails.isEmpty() && possibleEmails.get(0) != null) {
            String email = possibleEmails.get(0);
            String[] parts = email.split("@");

            if (parts.length > 1)
                return email;
        }
        return null;
    }


    //alram
    public void saveAlarm() {

        // Works out the trigger time, which is the next occurrence of the birthday at the wish
        // time, then registers an exact wake-up alarm for it and saves or updates the record.
        cal.setTimeInMillis(System.currentTimeMillis());
        String currentTime=cal.getTime().toString();
        m1Year = cal.get(Calendar.YEAR);
        m1Month = cal.get(Calendar.MONTH)+1;
        m1Day = cal.get(Calendar.DATE);
        mHour24 = cal.get(Calendar.HOUR_OF_DAY);// for HH
        mHour12 = cal.get(Calendar.HOUR);//for hh
        mMinute = cal.get(Calendar.MINUTE);//for Minute
        // Clearing sets the seconds and milliseconds to zero. The later set() fills only the year
        // through the minute, so the alarm fires at the start of the chosen minute.
        cal.clear();



        // Same "d-m-yyyy" text with a 1-based month. The birth year is parsed but not used for
        // scheduling; only the day and month count.
        String[] d = dob.split("-");
        dobDay = Integer.parseInt(d[0]);
        dobMonth = Integer.parseInt(d[1]);
        dobYear = Integer.parseInt(d[2]);


        // Birthday already passed this year: schedule for next year
        if (dobMonth < m1Month) {
                // If today is 10 June and the birthday is 3 March, then 3 is less than 6 and the
                // alarm moves to next year. A birthday falling today stays this year even if its
                // time has already passed, and AlarmManager delivers a past trigger time straight
                // away.
                m1Year++;
        } else if (dobMonth == m1Month) {
            if (dobDay < m1Day) {
                m1Year++;
            }
        }


        // Parses wish_time into 24-hour values in the same way as getWishTime.
        String[] h = wish_time.split(":");
        String[] m = (h[1].split("\\s"));

        wish_time_hours = Integer.parseInt(h[0]);
        wish_time_min = Integer.parseInt(m[0]);
        AM_PM = m[1];



        if (AM_PM.equals("PM")) {
            if (wish_time_hours < 12) {
                wish_time_hours = wish_time_hours + 12;
            }
        } else if (AM_PM.equals("AM")) {
            if (wish_time_hours == 12) {
                wish_time_hours = 0;
            }
        }



        // The month goes back to zero-based here. For example, a dob of "28-5-1993" when today is
        // past 28 May, with a wish time of "7:00 AM", gives 28 May of next year at 7:00.
        cal.set(m1Year, dobMonth-1,dobDay, wish_time_hours, wish_time_min);


        if (save_update.equals("save")) {
            // The millisecond clock is cut down to an int, which can be negative. The result is
            // used as the request code, the "id" extra and the record's stored alarm id.
            _id = (int)System.currentTimeMillis() ;// it only change one value for current alarm

            intent = new Intent(this, MyBroadcastReceiver.class);

            intent.putExtra("id", _id);

            // A PendingIntent is looked up by its request code together with an equal Intent. With
            // flags 0, an existing matching one is reused rather than replaced.
            pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), _id, intent, 0);
            alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            long t=cal.getTimeInMillis();

            cal.setTimeInMillis(t);
            String testCurrentDate=cal.getTime().toString();
            int m_ID=cal.get(Calendar.MONTH);
            System.out.print(m_ID);

            // setExactAndAllowWhileIdle can fire during Doze. From KitKat onward, set() may be
            // delayed, so setExact keeps the time exact. Older releases treat set() as exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, t, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, t, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, t, pendingIntent);
            }

            saveToDb();
        } else if (save_update.equals("update")) {
            intent1 = new Intent(this, MyBroadcastReceiver.class);

            intent1.putExtra("id", p_Id);
            // The request code is the record's old p_Id, so this is the same PendingIntent as
            // before. Setting it again cancels the old alarm and replaces it with the new time.
            pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), p_Id, intent1, 0);
            alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            long t = cal.getTimeInMillis();

            cal.setTimeInMillis(t);
            String testCurrentDate = cal.getTime().toString();
            System.out.print(cal.getTime());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, t, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, t, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, t, pendingIntent);
            }
            // The shared edit state is reset before updateToDb, so the next time this screen opens
            // it starts in save mode.
            contact_main = null;
            save_update = "save";
            updateToDb();
        }
    }

}
