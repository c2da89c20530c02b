/*
 * Runs each upload pass under the library's wake lock. A pass is skipped with no connected network
 * or no logged-in user; otherwise it uploads pending visits up to the current second if uploads
 * are enabled, then deletes visits past the retention period at most once a day. The last cleanup
 * time lives in the private "upload" preferences, apart from the default preferences that hold the
 * user's settings. scheduleUpload turns the repeating alarm on or off to match the upload setting.
 */
package com.gardalor.android.linkifi.scanning;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.gardalor.android.linkifi.db.DatabaseHelper;
import com.gardalor.android.linkifi.db.VisitDao;
import com.gardalor.android.linkifi.login.UserSession;
import com.gardalor.android.linkifi.preferences.VisitPreferences;

import timber.log.Timber;

/**
 * Service that uploads recorded access point visits in a wake lock.
 */
public class UploadService extends WakefulIntentService {

    private ConnectivityManager connectivityManager;
    private UserSession loginSession;

    public UploadService() {
        super("UploadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both are fetched in onCreate, which runs before doWakefulWork uses them.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        loginSession = UserSession.getInstance(this);
    }

    @Override
    protected void doWakefulWork(Intent intent) {
        if (!isNetworkConnected()) {
            Timber.d("Not connected to the network, skipping upload");
        } else if (!loginSession.isLoggedIn()) {
            Timber.d("User not logged in, skipping upload");
        } else {
            long nowMillis = System.currentTimeMillis();
            long nowSecs = nowMillis / 1000;
            try {
                // One cutoff in epoch seconds is used for every batch query and for marking rows
                // uploaded in this pass.
                int cutoff = (int)nowSecs;
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);
                VisitDao dao = new VisitDao(databaseHelper.getWritableDatabase());
                VisitUploader uploader = new VisitUploader(this, dao);
                SharedPreferences mainPrefs = PreferenceManager.getDefaultSharedPreferences(this);
                if (VisitPreferences.isUploadEnabled(mainPrefs)) {
                    uploader.uploadVisits(cutoff);
                } else {
                    Timber.d("Uploads are disabled, skipping upload of access point visits");
                }
                // Cleanup runs even when uploads are disabled, but not when the upload threw,
                // since that skips straight to the catch.
                if (isCleanupDue(nowMillis)) {
                    uploader.deleteOldVisits(retentionCutoff(nowMillis));
                    // deleteOldVisits catches its own exceptions, so a failed delete still counts
                    // as the day's cleanup.
                    recordCleanupTime(nowMillis);
                }
            } catch (Exception e) {
                Timber.e(e, "Error uploading visits");
            }
        }
    }

    private int retentionCutoff(long nowMillis) {
        // Example: with 30 record days, now minus 30 * 86,400,000 ms, divided by 1000, gives the
        // epoch second before which visits are deleted.
        return (int)((nowMillis - (VisitPreferences.getRecordDays(this) * DateUtils.DAY_IN_MILLIS)) / 1000);
    }

    private boolean isCleanupDue(long nowMillis) {
        SharedPreferences prefs = getSharedPreferences("upload", MODE_PRIVATE);
        // True when the last cleanup is more than a day old, e.g. last at 10:00 and now 10:00:01
        // the next day. With no stored time the default 0 makes the first pass clean up.
        long cutoff = nowMillis - DateUtils.DAY_IN_MILLIS;
        long lastCleanup = prefs.getLong("lastCleanupTime", 0);
        return cutoff > lastCleanup;
    }

    private void recordCleanupTime(long nowMillis) {
        getSharedPreferences("upload", MODE_PRIVATE).edit().putLong("lastCleanupTime", nowMillis).apply();
    }

    private boolean isNetworkConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Keeps the alarm in step with the upload preference: enabled schedules without forcing,
     * disabled cancels the alarms.
     */
    public static void scheduleUpload(Context ctxt) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctxt);
        if (VisitPreferences.isUploadEnabled(prefs)) {
            scheduleAlarm(ctxt, false);
        } else {
            cancelAlarms(ctxt);
        }
    }

    /**
     * force goes straight to the library's scheduleAlarms; scheduleUpload always passes false.
     */
    public static void scheduleAlarm(Context ctxt, boolean force) {
        scheduleAlarms(new UploadAlarmListener(), ctxt, force);
    }

}
