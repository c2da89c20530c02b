// Stands in for cwac-wakeful's com.commonsware.cwac.wakeful.AlarmReceiver: on each alarm, records
// its time and hands on to the listener named in the intent.
package com.commonsware.cwac.wakeful;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context ctxt, Intent intent) {
        WakefulIntentService.AlarmListener listener;
        try {
            // Reads the listener from an intent extra; cwac-wakeful reads it from the receiver's
            // manifest meta-data.
            listener = (WakefulIntentService.AlarmListener) Class
                    .forName(intent.getStringExtra(WakefulIntentService.EXTRA_LISTENER))
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ctxt.getSharedPreferences(WakefulIntentService.PREFS, Context.MODE_PRIVATE).edit()
                .putLong(WakefulIntentService.LAST_ALARM, System.currentTimeMillis()).apply();
        listener.sendWakefulWork(ctxt);
    }
}
