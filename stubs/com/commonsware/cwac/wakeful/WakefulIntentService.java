// Stands in for cwac-wakeful's com.commonsware.cwac.wakeful.WakefulIntentService: an IntentService
// whose work runs under a partial wake lock, started now or by alarms that an AlarmListener sets.
package com.commonsware.cwac.wakeful;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public abstract class WakefulIntentService extends IntentService {

    static final String PREFS = "com.commonsware.cwac.wakeful";
    static final String LAST_ALARM = "lastAlarm";
    static final String EXTRA_LISTENER = "com.commonsware.cwac.wakeful.LISTENER";

    /**
     * Schedules the alarms, fires their work and tells how old the last alarm may be before the
     * alarms count as lost (after a reboot, say) and are scheduled again.
     */
    public interface AlarmListener {
        void scheduleAlarms(AlarmManager mgr, PendingIntent pi, Context ctxt);

        void sendWakefulWork(Context ctxt);

        long getMaxAge();
    }

    private static PowerManager.WakeLock wakeLock;

    public WakefulIntentService(String name) {
        // Leaves intent redelivery off, while cwac-wakeful's constructor turns it on.
        super(name);
    }

    /**
     * Does the work of one intent. The wake lock is held until it returns.
     */
    protected abstract void doWakefulWork(Intent intent);

    /**
     * One count of the wake lock for each piece of work sent, released when that work ends.
     */
    private static synchronized PowerManager.WakeLock getLock(Context ctxt) {
        if (wakeLock == null) {
            PowerManager mgr = (PowerManager) ctxt.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PREFS);
            wakeLock.setReferenceCounted(true);
        }
        return wakeLock;
    }

    public static void sendWakefulWork(Context ctxt, Class<?> clsService) {
        getLock(ctxt).acquire();
        ctxt.startService(new Intent(ctxt, clsService));
    }

    /**
     * Sets the alarms when forced, when none has fired yet, or when the last one is older than the
     * listener's maximum age.
     */
    public static void scheduleAlarms(AlarmListener listener, Context ctxt, boolean force) {
        long lastAlarm = ctxt.getSharedPreferences(PREFS, MODE_PRIVATE).getLong(LAST_ALARM, 0);
        if (force || lastAlarm == 0 || System.currentTimeMillis() - lastAlarm > listener.getMaxAge()) {
            Intent intent = new Intent(ctxt, AlarmReceiver.class).putExtra(EXTRA_LISTENER, listener.getClass().getName());
            listener.scheduleAlarms((AlarmManager) ctxt.getSystemService(ALARM_SERVICE), alarmIntent(ctxt, intent), ctxt);
        }
    }

    public static void cancelAlarms(Context ctxt) {
        ((AlarmManager) ctxt.getSystemService(ALARM_SERVICE)).cancel(alarmIntent(ctxt, new Intent(ctxt, AlarmReceiver.class)));
        ctxt.getSharedPreferences(PREFS, MODE_PRIVATE).edit().remove(LAST_ALARM).apply();
    }

    /**
     * Extras do not take part in matching, so the intent without the listener cancels the same
     * alarms.
     */
    private static PendingIntent alarmIntent(Context ctxt, Intent intent) {
        return PendingIntent.getBroadcast(ctxt, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        try {
            doWakefulWork(intent);
        } finally {
            // Work that came without sendWakefulWork (a restarted service, say) holds no count.
            PowerManager.WakeLock lock = getLock(this);
            if (lock.isHeld()) {
                lock.release();
            }
        }
    }
}
