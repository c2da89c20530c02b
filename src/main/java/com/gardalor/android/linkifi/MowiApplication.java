/*
 * The Application object that holds the app-wide event bus, user session and API client, reached
 * from any context through getInstance. onCreate creates the bus first, then posts a sticky
 * ScanBatch of the last Wi-Fi scan and schedules uploads. It then applies preference defaults and
 * the notification setting, and creates the session and API client and registers a
 * SpiceManagerHolder on the bus. Static helpers post to, register on and unregister from the bus
 * through any context.
 */
package com.gardalor.android.linkifi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;

import com.gardalor.android.framework.FrameworkApplication;
import com.gardalor.android.linkifi.db.DatabaseHelper;
import com.gardalor.android.linkifi.db.VisitRecorder;
import com.gardalor.android.linkifi.login.SpiceManagerHolder;
import com.gardalor.android.linkifi.login.UserSession;
import com.gardalor.android.linkifi.main.MainActivity;
import com.gardalor.android.linkifi.preferences.VisitPreferences;
import com.gardalor.android.linkifi.scanning.ScanBatch;
import com.gardalor.android.linkifi.scanning.UploadService;
import com.octo.android.robospice.SpiceManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MowiApplication extends FrameworkApplication {
    private EventBus eventBus;
    private UserSession loginManager;
    private MowiApiClient apiClient;

    @Override
    public SpiceManager getSpiceManager() {
        // Returns a new SpiceManager bound to MowiSpiceService on every call, so each caller gets
        // its own instance.
        return new SpiceManager(MowiSpiceService.class);
    }

    @Override
    public Intent getUpIntent() {
        return MainActivity.createIntent(this);
    }

    public static MowiApplication getInstance(Context context) {
        return (MowiApplication) context.getApplicationContext();
    }

    public static EventBus getEventBus(Context context) {
        return getInstance(context).eventBus;
    }

    public static void postEvent(Context context, Object event) {
        getEventBus(context).post(event);
    }

    public static void registerEventBus(Context context, Object subscriber) {
        getEventBus(context).register(subscriber);
    }

    public static void unregisterEventBus(Context context, Object subscriber) {
        getEventBus(context).unregister(subscriber);
    }

    public UserSession getLoginManager() {
        return loginManager;
    }

    @Override
    public void onCreate() {
        // Created first because the sticky scan batch, the session and the SpiceManagerHolder
        // registration all use it.
        eventBus = new EventBus();
        WifiManager wifiManager = (WifiManager)getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> scanResults = wifiManager.getScanResults();
        // An empty list keeps the initial batch non-null when no scan results are available.
        if (scanResults == null)
            scanResults = new ArrayList<>();

        ScanBatch initialBatch = new ScanBatch(0, scanResults);
        // Posted sticky so the batch stays on the bus for subscribers that come later.
        eventBus.postSticky(initialBatch);
        UploadService.scheduleUpload(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With readAgain false the XML defaults are applied only once and never overwrite values
        // already stored. applyNotificationSetting runs after this, so it sees the defaults.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        VisitPreferences.applyNotificationSetting(this, sharedPreferences);

        loginManager = new UserSession(this, eventBus);

        apiClient = new MowiApiClient(this);
        eventBus.register(new SpiceManagerHolder(this));
    }

    public VisitRecorder getVisitRecorder() {
        // A new VisitRecorder on each call, over the DatabaseHelper's writable database.
        return new VisitRecorder(DatabaseHelper.getInstance(this).getWritableDatabase());
    }

    public MowiApiClient getApiClient() {
        return apiClient;
    }
}
