/*
 * Sends one stored record's birthday wishes and closes. The activity reads an "id" extra and finds
 * that record among all contacts from DatabaseHandler. It then calls wish, which sends a text
 * message on the calling thread if the record asks for one. If the record asks for an email, wish
 * starts a new thread that runs sendMail. finish follows at once, so the email may still be
 * sending after the activity is gone.
 */
package com.telvato.jiophone.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class Wishing extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra reads as -1. Only the first matching record is wished, and with no match
        // nothing is sent.
        int id = getIntent().getIntExtra("id", -1);
        for (Contact contact : new DatabaseHandler(Wishing.this).getAllContacts()) {
            if (contact.getPId() == id) {
                wish(contact);
                break;
            }
        }
        finish();
    }

    public void wish(final Contact contact) {
        // Flags are stored as text: only the exact string "true" turns a wish on, and a null flag
        // counts as off.
        if ("true".equals(contact.getSendSMS())) {
            SmsManager sms = SmsManager.getDefault();
            sms.sendMultipartTextMessage(contact.getPhoneNumber(), null, sms.divideMessage(contact.getPhoneMsg()), null, null);
        }
        if ("true".equals(contact.getSendMail())) {
            // Android forbids network access on the main thread, so the SMTP exchange runs on its
            // own thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    sendMail(contact);
                }
            }).start();
        }
    }

    // Gmail's SMTP server unless the system properties mail.smtp.host and mail.smtp.port name another
    public static void sendMail(Contact contact) {
        Properties props = new Properties();
        props.put("mail.smtp.host", System.getProperty("mail.smtp.host", "smtp.gmail.com"));
        props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "587"));
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.starttls.enable", "true");
        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(Config.EMAIL, Config.PASSWORD);
            }
        });
        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(Config.EMAIL));
            message.addRecipient(Message.RecipientType.TO, new InternetAddress(contact.getEmailId()));
            message.setSubject(contact.getEmailSubject());
            message.setText(contact.getEmailBody());
            Transport.send(message);
        } catch (MessagingException e) {
            e.printStackTrace();
        }
    }
}
