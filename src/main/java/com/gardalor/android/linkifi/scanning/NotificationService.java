/*
 * Tracks in a static flag whether an instance of this started service exists, setting it in
 * onCreate and clearing it in onDestroy, so callers can check isRunning before starting it with
 * createIntent.
 */
package com.gardalor.android.linkifi.scanning;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class NotificationService extends Service {

    private static boolean running;

    public static boolean isRunning() {
        return running;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, NotificationService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

}
