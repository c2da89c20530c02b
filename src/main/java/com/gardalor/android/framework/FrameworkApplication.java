/*
 * Abstract application base that every activity using the framework reaches through its
 * application context, for the up-navigation target and a shared SpiceManager.
 */
package com.gardalor.android.framework;

import android.app.Application;
import android.content.Intent;

import com.octo.android.robospice.SpiceManager;

/**
 * Application that can provide information for all activities using the framework.
 * Subclasses should provide base configuration information for certain features of the framework.
 */
public abstract class FrameworkApplication extends Application {

    /**
     * Gets the intent for an activity in the parent stack that a user should traverse when going up from any activity
     * with an action bar. This should be an intent to a main activity of the app.
     */
    public abstract Intent getUpIntent();

    /**
     * Subclasses supply the SpiceManager shared through the application; nothing here creates,
     * starts or stops it.
     */
    public abstract SpiceManager getSpiceManager();
}
