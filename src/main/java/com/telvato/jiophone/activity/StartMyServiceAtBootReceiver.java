/*
 * Shows a toast and starts the RestoreAlarm activity in a new task for any broadcast it receives,
 * because it does not check the intent's action.
 */
package com.telvato.jiophone.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class StartMyServiceAtBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {


        Toast.makeText(context, "Booting Completed", Toast.LENGTH_LONG).show();

        System.out.print("Device started just now oooo....");
        Intent intentone = new Intent(context.getApplicationContext(), RestoreAlarm.class);
        // These flags let an activity start from a receiver's context; the bits are distinct, so
        // adding them equals OR-ing them.
        intentone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intentone);

    }
}
