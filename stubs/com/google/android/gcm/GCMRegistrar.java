// Stands in for com.google.android.gcm.GCMRegistrar (gcm.jar of the Android SDK extras).
package com.google.android.gcm;

import android.content.Context;

public final class GCMRegistrar {

    private GCMRegistrar() {
    }

    /**
     * The app never registers with GCM, so there is no registration to drop.
     */
    public static void unregister(Context context) {
    }
}
