/*
 * Plain data holder for one contact: name, birth date, phone number, SMS text, email address,
 * subject and body, plus send settings, a wish time, an image, a reminder day and time, and a pId
 * value. It has no logic of its own; the constructors and setters only store values, and the
 * getters return them unchanged. Two constructors differ only in whether the id is supplied.
 */
package com.telvato.jiophone.activity;

import android.graphics.Bitmap;

public class Contact {
    private Bitmap img;
    private String remTime;
    /**
     * Read and written through getRemDay and setRemDay rather than names matching the field.
     */
    private int rDay;
    /**
     * Send settings are plain strings, so any value the caller passes is kept as is; the class
     * defines no fixed set.
     */
    private String sendMail;
    private String sendSMS;
    private String wishTime;
    /**
     * Stays 0 when an object is built with the constructor that takes no id, because int fields
     * default to zero.
     */
    private int _id;
    private String _name, _emailId, _emailSubject, _emailBody, _phone_number, _phoneMsg, _dob;
    private int pId;

    /**
     * Leaves every String and Bitmap field null and every int field 0, so callers must fill it
     * through the setters.
     */
    public Contact() {

    }

    /**
     * Takes the phone number before the email address, unlike the field declaration order; mTime
     * is stored as the wish time.
     */
    public Contact(int id, String name, String dob, String phone_number, String emailId, String emailSubject, String emailBody,
                   String phoneMsg, String sMail, String sSMS, String mTime, Bitmap bitmap, int r, String remTime, int pId) {
        this._id = id;
        this._name = name;
        this._dob = dob;
        this._emailId = emailId;
        this._emailSubject = emailSubject;
        this._emailBody = emailBody;
        this._phone_number = phone_number;
        this._phoneMsg = phoneMsg;
        this.wishTime = mTime;
        this.sendMail = sMail;
        this.sendSMS = sSMS;
        // Stores the Bitmap reference itself, so later changes to that Bitmap are seen through
        // this contact.
        this.img = bitmap;
        this.rDay = r;
        this.remTime = remTime;
        this.pId = pId;
    }

    /**
     * Same as the constructor above without an id argument, so _id keeps its default of 0 until
     * setID is called.
     */
    public Contact(String name, String dob, String phone_number, String emailId, String emailSubject, String emailBody,
                   String phoneMsg, String sMail, String sSMS, String wTime, Bitmap bitmap, int r, String remTime, int pId) {
        this._name = name;
        this._dob = dob;
        this._emailId = emailId;
        this._emailSubject = emailSubject;
        this._emailBody = emailBody;
        this._phone_number = phone_number;
        this._phoneMsg = phoneMsg;
        this.wishTime = wTime;
        this.sendMail = sMail;
        this.sendSMS = sSMS;
        this.img = bitmap;
        this.rDay = r;
        this.remTime = remTime;
        this.pId = pId;
    }

    public int getID() {
        return this._id;
    }

    public void setID(int id) {
        this._id = id;
    }

    public String getName() {
        return this._name;
    }

    public void setName(String name) {
        this._name = name;
    }

    public String getDob() {
        return this._dob;
    }

    public void setDob(String dob) {
        this._dob = dob;
    }

    public String getEmailId() {
        return this._emailId;
    }

    public void setEmailId(String emailId) {
        this._emailId = emailId;
    }

    public String getEmailSubject() {
        return this._emailSubject;
    }

    public void setEmailSubject(String emailSubject) {
        this._emailSubject = emailSubject;
    }

    public String getEmailBody() {
        return this._emailBody;
    }

    public void setEmailBody(String emailBody) {
        this._emailBody = emailBody;
    }

    public String getPhoneNumber() {
        return this._phone_number;
    }

    public void setPhoneNumber(String phone_number) {
        this._phone_number = phone_number;
    }

    public String getPhoneMsg() {
        return this._phoneMsg;
    }

    public void setPhoneMsg(String phoneMsg) {
        this._phoneMsg = phoneMsg;
    }

    public String getWishTime() {
        return this.wishTime;
    }

    public void setWishTime(String wTime) {
        this.wishTime = wTime;
    }

    public String getSendMail() {
        return this.sendMail;
    }

    public void setSendMail(String sMail) {
        this.sendMail = sMail;
    }

    public String getSendSMS() {
        return this.sendSMS;
    }

    public void setSendSMS(String sSMS) {
        this.sendSMS = sSMS;
    }

    public Bitmap getImg() {
        return this.img;
    }

    public void setImg(Bitmap bitmap) {
        this.img = bitmap;
    }

    /**
     * Returns the rDay field, the reminder day passed as r to the constructors.
     */
    public int getRemDay() {
        return this.rDay;
    }

    public void setRemDay(int r) {
        this.rDay = r;
    }

    public String getRemTime() {
        return this.remTime;
    }

    public void setRemTime(String remTime) {
        this.remTime = remTime;
    }

    public int getPId() {
        return this.pId;
    }

    public void setPId(int pId) {
        this.pId = pId;
    }
}
