/*
 * Turns on the title and the home icon in the platform action bar of the activity passed in, which
 * therefore has to have one.
 */
package com.gardalor.android.framework;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Settings of the platform action bar (API 11 and later): the title and the home icon are shown.
 */
public class ActionBarHelper {
    public static void apply(Activity activity) {
        ActionBar actionBar = activity.getActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }
}
