package com.telvato.jiophone.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.telvato.jiophone.R;

import java.util.Calendar;
import java.util.List;

public class RestoreAlarm extends AppCompatActivity {

    // alarm and database declaration
    PendingIntent pendingIntent;
    AlarmManager alarmManager;
    List<Contact> contacts = null;
    DatabaseHandler db = new DatabaseHandler(RestoreAlarm.this);
    Intent intent;
    int p_Id;
    int  mHour12,mHour24,mMinute,contactID,dobYear,dobMonth,dobDay;
    int m1Year,m1Month,m1Day,wish_time_hours,wish_time_min;
    String wishTime,dobDate,AM_PM;
    Calendar cal =Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore_alarm);

        restoreAlarms();  //restore alarms

    }

    // method to restore alarm
    public void restoreAlarms(){
        int count_contacts=0;

        //Reading all Stored Alaram User Contacts Details From The SQLITE
        contacts = db.getAllContacts();

        long MY_TIME = System.currentTimeMillis();
        cal.setTimeInMillis(System.currentTimeMillis());
        String dateFormat = cal.getTime().toString();
        m1Year = cal.get(Calendar.YEAR);
        // Adding 1 makes the month 1-based like dobMonth. The set call subtracts 1 again for
        // Calendar's 0-based months.
        m1Month = cal.get(Calendar.MONTH)+1;
        m1Day = cal.get(Calendar.DAY_OF_MONTH);
        mHour24 = cal.get(Calendar.HOUR_OF_DAY);
        mHour12 = cal.get(Calendar.HOUR);
        mMinute = cal.get(Calendar.MINUTE);
        // Clearing zeroes seconds and milliseconds, which the five-field set call below does not
        // touch, so alarms fire on the exact minute.
        cal.clear();      //Resetting Calendar

        for (Contact cn : contacts) {
            count_contacts++;
            //Initializing Retrived User DetaiLs From The SQLITE Database
            p_Id = cn.getPId();
            contactID = cn.getID();
            wishTime = cn.getWishTime();
            dobDate = cn.getDob();
            // Dob must be "day-month-year", e.g. "10-03-1990". Any other shape throws and stops
            // restoring the remaining contacts.
            String dobDateSegments[] = dobDate.split("-");
            dobDay = Integer.parseInt(dobDateSegments[0]);
            dobMonth = Integer.parseInt(dobDateSegments[1]);
            dobYear = Integer.parseInt(dobDateSegments[2]);

            int wishYear = m1Year;
            if (dobMonth < m1Month) {     //birthday month already passed -- next year

                wishYear++;
            } else if (dobMonth == m1Month) {//Birthday month
                if (dobDay < m1Day) {           //birthday day already passed -- next year

                    wishYear++;
                }
            }

            //----parsing wishTime-------------------------------------------------------------------------------
            String wishTimeSegments[]= wishTime.split(":");
            // WishTime must look like "7:05 PM". The part after the space has to be AM or PM, or
            // the hour is used unchanged.
            String wish_time_min_AM_PM[]= wishTimeSegments[1].split("\\s");
            wish_time_hours = Integer.parseInt(wishTimeSegments[0]);
            wish_time_min= Integer.parseInt(wish_time_min_AM_PM[0]);
            AM_PM= wish_time_min_AM_PM[1];

            // --------converting 12 hour format to 24 hour format------------------------------------

            if(AM_PM.equals("PM")){

                if(wish_time_hours>=12){

                    wish_time_hours= wish_time_hours;   //if selected 12 PM it will be stored as 12, 2 PM will be stored as 14
                }
                else{
                    wish_time_hours= wish_time_hours+12;
                }

            }
            else if(AM_PM.equals("AM")){

                if(wish_time_hours==12){

                    wish_time_hours = 0; // 2 AM will be stored as 2 only. //if selected 12 AM will be stored as 00 : 00
                }
            }

            //-----Setting up the birthday Alaram on 24 hours format for processing
            cal.set(wishYear, dobMonth - 1, dobDay, wish_time_hours, wish_time_min);
            // Covers a birthday that is today but whose wish time has already passed. Example:
            // 10-03 at 9:00 AM, restored at 11:00 the same day, moves to next year.
            if (cal.getTimeInMillis() < MY_TIME) {   //birthday today but wish time already passed -- next year
                cal.add(Calendar.YEAR, 1);
            }
            cal.getTime();
            System.out.println(wishYear+" "+m1Month+" "+m1Day+" "+wish_time_hours+" "+wish_time_min);


            intent = new Intent(this,MyBroadcastReceiver.class); //creating a new intent specifying the broadcast receiver
            intent.putExtra("id",p_Id);// Adding Intent ID to Retrieve Id value in BR class to Get Respective details..//
            // Using p_Id as the request code gives each contact its own PendingIntent, and a later
            // alarm with the same p_Id replaces the earlier one. With flags 0 a matching existing
            // PendingIntent keeps its old extras, which still hold this same p_Id.
            pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), p_Id, this.intent, 0); //creating a pending intent using the intent

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            long iTime = cal.getTimeInMillis();
            cal.setTimeInMillis(iTime);
            String dateFormat1 = cal.getTime().toString();

            // choose the alarm API by SDK version

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // This still fires in Doze. On KitKat and above plain set() may be delayed, which
                // is why setExact is used there.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, iTime, pendingIntent);

            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)      {

                alarmManager.setExact(AlarmManager.RTC_WAKEUP,iTime,pendingIntent);

            }



            else {
                alarmManager.set(AlarmManager.RTC_WAKEUP,iTime,pendingIntent);    }
        }

        // After the loop this always holds, so the activity closes and the process exits once the
        // alarms are set.
        if(count_contacts>=contacts.size()){

            // ----- check point for debugging-------------
            System.out.println("age calculator alarms are updated OOOooo...");
            finish();
            finishAffinity();
            System.exit(0);
        }


    }

}
