/*
 * Gets the SpiceManager from the FrameworkApplication behind any context. With MowiApplication
 * each call yields a new manager.
 */
package com.gardalor.android.framework.robospice;

import android.content.Context;

import com.gardalor.android.framework.FrameworkApplication;
import com.octo.android.robospice.SpiceManager;

public class SpiceManagerProvider {
    public static SpiceManager getSpiceManager(Context context) {
        return ((FrameworkApplication)context.getApplicationContext()).getSpiceManager();
    }
}
