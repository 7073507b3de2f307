/*
 * Keeps contact birthday records in a single SQLite table and converts between Contact objects and
 * its rows. values() builds the same column set for both insert and update, and getAllContacts
 * reads every row back, turning the stored PNG bytes into a Bitmap. Each public method opens the
 * database, does one operation and closes it again, so callers never hold a connection between
 * calls. Any change of version drops the table, and every stored record with it.
 */
package com.telvato.jiophone.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which here throws away all stored
     * rows.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "birthdayRecords";
    private static final String TABLE_CONTACTS = "contacts";

    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_DOB = "dob";
    private static final String KEY_PH_NO = "phone_number";
    private static final String KEY_EMAIL_ID = "email_id";
    private static final String KEY_EMAIL_SUBJECT = "email_subject";
    private static final String KEY_EMAIL_BODY = "email_body";
    private static final String KEY_PHONE_MSG = "phone_msg";
    private static final String KEY_SEND_MAIL = "send_mail";
    private static final String KEY_SEND_SMS = "send_sms";
    private static final String KEY_WISH_TIME = "wish_time";
    private static final String KEY_IMG = "img";
    private static final String KEY_REM_DAY = "rem_day";
    private static final String KEY_REM_TIME = "rem_time";
    private static final String KEY_P_ID = "p_id";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is AUTOINCREMENT and values() never sets it, so SQLite assigns it on insert. img
        // holds PNG bytes as a BLOB, rem_day and p_id are INTEGER, and every other column is TEXT.
        db.execSQL("CREATE TABLE " + TABLE_CONTACTS + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_NAME + " TEXT," + KEY_DOB + " TEXT," + KEY_PH_NO + " TEXT," + KEY_EMAIL_ID + " TEXT,"
                + KEY_EMAIL_SUBJECT + " TEXT," + KEY_EMAIL_BODY + " TEXT," + KEY_PHONE_MSG + " TEXT,"
                + KEY_SEND_MAIL + " TEXT," + KEY_SEND_SMS + " TEXT," + KEY_WISH_TIME + " TEXT,"
                + KEY_IMG + " BLOB," + KEY_REM_DAY + " INTEGER," + KEY_REM_TIME + " TEXT," + KEY_P_ID + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing records are not migrated: the table is dropped, then recreated empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
        onCreate(db);
    }

    public void addContact(Contact contact) {
        SQLiteDatabase db = getWritableDatabase();
        // The row id that insert returns (or -1 on failure) is ignored, so the passed Contact does
        // not learn its new id; it only gets one when read back through getAllContacts.
        db.insert(TABLE_CONTACTS, null, values(contact));
        db.close();
    }

    public void updateContact(Contact contact) {
        SQLiteDatabase db = getWritableDatabase();
        // The row is matched by the contact's id, and id is not among the values, so the key stays
        // unchanged. An id with no matching row changes nothing and raises no error.
        db.update(TABLE_CONTACTS, values(contact), KEY_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.close();
    }

    public void deleteContact(Contact contact) {
        SQLiteDatabase db = getWritableDatabase();
        // Uses the same id match, so a contact whose id is not in the table deletes nothing.
        db.delete(TABLE_CONTACTS, KEY_ID + " = ?", new String[]{String.valueOf(contact.getID())});
        db.close();
    }

    public ArrayList<Contact> getAllContacts() {
        ArrayList<Contact> contactList = new ArrayList<Contact>();
        SQLiteDatabase db = getReadableDatabase();
        // The query has no ORDER BY, so the list comes back in whatever order SQLite returns the
        // rows.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_CONTACTS, null);
        while (cursor.moveToNext()) {
            // A null blob, which values() stores when a contact has no image, becomes a null
            // Bitmap and is never passed to the decoder.
            byte[] img = cursor.getBlob(cursor.getColumnIndex(KEY_IMG));
            contactList.add(new Contact(cursor.getInt(cursor.getColumnIndex(KEY_ID)),
                    cursor.getString(cursor.getColumnIndex(KEY_NAME)),
                    cursor.getString(cursor.getColumnIndex(KEY_DOB)),
                    cursor.getString(cursor.getColumnIndex(KEY_PH_NO)),
                    cursor.getString(cursor.getColumnIndex(KEY_EMAIL_ID)),
                    cursor.getString(cursor.getColumnIndex(KEY_EMAIL_SUBJECT)),
                    cursor.getString(cursor.getColumnIndex(KEY_EMAIL_BODY)),
                    cursor.getString(cursor.getColumnIndex(KEY_PHONE_MSG)),
                    cursor.getString(cursor.getColumnIndex(KEY_SEND_MAIL)),
                    cursor.getString(cursor.getColumnIndex(KEY_SEND_SMS)),
                    cursor.getString(cursor.getColumnIndex(KEY_WISH_TIME)),
                    img == null ? null : BitmapFactory.decodeByteArray(img, 0, img.length),
                    cursor.getInt(cursor.getColumnIndex(KEY_REM_DAY)),
                    cursor.getString(cursor.getColumnIndex(KEY_REM_TIME)),
                    cursor.getInt(cursor.getColumnIndex(KEY_P_ID))));
        }
        cursor.close();
        db.close();
        return contactList;
    }

    /**
     * add and update share this method so both write the same columns; leaving id out lets insert
     * assign it and lets update keep the row key.
     */
    private ContentValues values(Contact contact) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, contact.getName());
        values.put(KEY_DOB, contact.getDob());
        values.put(KEY_PH_NO, contact.getPhoneNumber());
        values.put(KEY_EMAIL_ID, contact.getEmailId());
        values.put(KEY_EMAIL_SUBJECT, contact.getEmailSubject());
        values.put(KEY_EMAIL_BODY, contact.getEmailBody());
        values.put(KEY_PHONE_MSG, contact.getPhoneMsg());
        values.put(KEY_SEND_MAIL, contact.getSendMail());
        values.put(KEY_SEND_SMS, contact.getSendSMS());
        values.put(KEY_WISH_TIME, contact.getWishTime());
        if (contact.getImg() != null) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // PNG is lossless, so Bitmap.compress ignores the quality argument of 100 here.
            contact.getImg().compress(Bitmap.CompressFormat.PNG, 100, png);
            values.put(KEY_IMG, png.toByteArray());
        } else {
            // The explicit null means an update clears an image stored earlier instead of leaving
            // it in place.
            values.putNull(KEY_IMG);
        }
        values.put(KEY_REM_DAY, contact.getRemDay());
        values.put(KEY_REM_TIME, contact.getRemTime());
        values.put(KEY_P_ID, contact.getPId());
        return values;
    }
}
