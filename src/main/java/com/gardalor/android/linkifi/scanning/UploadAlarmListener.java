/*
 * Alarm callbacks for the wakeful intent service library: it sets an inexact repeating wakeup
 * about every 15 minutes and, when the alarm fires, sends wakeful work to UploadService.
 */
package com.gardalor.android.linkifi.scanning;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.text.format.DateUtils;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.commonsware.cwac.wakeful.WakefulIntentService.AlarmListener;

public class UploadAlarmListener implements AlarmListener {

    public UploadAlarmListener() {}

    @Override
    public void scheduleAlarms(AlarmManager mgr, PendingIntent pi, Context context) {
        // Clears any earlier alarm for this PendingIntent before the new one is set.
        mgr.cancel(pi);
        // A trigger time of 0 on the elapsed-realtime clock is already past, so the first alarm
        // can fire right away.
        mgr.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 0, 15 * DateUtils.MINUTE_IN_MILLIS, pi);
    }

    @Override
    public void sendWakefulWork(Context ctxt) {
        WakefulIntentService.sendWakefulWork(ctxt, UploadService.class);
    }

    @Override
    public long getMaxAge() {
        // One hour, four times the 15-minute interval.
        return DateUtils.HOUR_IN_MILLIS;
    }

}
