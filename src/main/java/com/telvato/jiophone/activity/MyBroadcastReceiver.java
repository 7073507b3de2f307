/*
 * Turns a broadcast carrying an int "id" extra into a launch of the Wishing activity with the same
 * id; a missing id reads as -1, and then nothing is started.
 */
package com.telvato.jiophone.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class MyBroadcastReceiver extends WakefulBroadcastReceiver {


    public void onReceive(Context context, Intent intent) {


        System.out.print("alarm start oooo....");
        int iReturnCode=intent.getIntExtra("id",-1);
        if(iReturnCode!=-1)
        {
            Intent intentone = new Intent(context.getApplicationContext(), Wishing.class);
            intentone.putExtra("id",iReturnCode);
            // NEW_TASK is required to start an activity from a receiver's context. The flags are
            // separate bits, so adding them equals OR-ing them, and CLEAR_TASK with NEW_TASK
            // clears any existing task first.
            intentone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intentone);
            System.out.print("alarm oooo....");
        }

    }
}
