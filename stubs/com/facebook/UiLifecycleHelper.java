// Stands in for the Facebook SDK 3.x com.facebook.UiLifecycleHelper: while its host is resumed,
// the status callback listens to the active session.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiLifecycleHelper {

    private final Session.StatusCallback callback;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        // Throws when no session is active; the SDK checks for null first.
        Session.getActiveSession().addCallback(callback);
    }

    /**
     * The stand-in starts no login activity, so no result is handled here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPause() {
        Session.getActiveSession().removeCallback(callback);
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
