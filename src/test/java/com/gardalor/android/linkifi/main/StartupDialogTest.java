/*
 * Checks the dialogs MainActivity may show on start: an introduction on first run, a changelog
 * after each version update, and a prompt when Wi-Fi is off. start builds a new MainActivity and
 * reports whether it showed a new dialog by comparing Robolectric's shown-dialog count before and
 * after. update raises the installed package's versionCode so that the next start sees an update.
 * What a start shows depends on what earlier starts stored, so each test's calls must stay in this
 * order.
 */
package com.gardalor.android.linkifi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.CheckBox;

import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartupDialogTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();
    /**
     * Set in startServer before each test; update uses it to reach the package manager.
     */
    private Application app;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstStartShowsIntroductionOnceAndAnUpdateItsChangelogOnce() {
        AlertDialog intro = start();
        assertEquals("Welcome", shadowOf(intro).getTitle());
        assertTrue(shadowOf(intro).getMessage().toString().startsWith(
                "Record\nWhile Wi-Fi is on, every access point around you is recorded as a visit."));
        // Dismissing the introduction records that it was seen, so an immediate second start shows
        // nothing.
        click(intro, DialogInterface.BUTTON_POSITIVE);
        assertNull(start());

        // versionCode 2 stands in for an update after the version in which the introduction was
        // shown.
        update(2);
        AlertDialog changelog = start();
        assertEquals("What is new", shadowOf(changelog).getTitle());
        assertTrue(shadowOf(changelog).getMessage().toString().startsWith("1.0\n- Records"));
        // The neutral button opens the full changelog in a second dialog, titled All changes and
        // headed by the version name.
        click(changelog, DialogInterface.BUTTON_NEUTRAL);
        AlertDialog full = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("All changes", shadowOf(full).getTitle());
        assertTrue(shadowOf(full).getMessage().toString().startsWith("Version 1.0\n\n1.0\n- Records"));
        // Once the changelog for version 2 has been seen, another start at the same version shows
        // nothing.
        assertNull(start());
    }

    @Test
    public void changelogTurnedOffByItsBoxIsNotShownAfterLaterUpdates() {
        click(start(), DialogInterface.BUTTON_POSITIVE);
        update(2);
        click(start(), DialogInterface.BUTTON_POSITIVE);

        update(3);
        // The dontShowAgain box is part of the changelog dialog's own layout and is found there by
        // id.
        AlertDialog changelog = start();
        ((CheckBox) changelog.findViewById(R.id.dontShowAgain)).setChecked(true);
        click(changelog, DialogInterface.BUTTON_POSITIVE);
        update(4);
        // With the box checked once, the later update to 4 shows no changelog at all.
        assertNull(start());
    }

    @Test
    public void wifiOffShowsDialogWhoseButtonOpensWifiPicker() {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // Wi-Fi is turned off before the activity is built, so this start sees it off.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wi-Fi is off", shadowOf(dialog).getTitle());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(activity).getNextStartedActivity().getAction());
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the work the click posts to the main looper before the test looks at the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity; returns the dialog it showed, or null. */
    private static AlertDialog start() {
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Comparing counts, instead of reading the latest dialog, keeps a dialog left over from an
        // earlier start from being returned.
        return ShadowDialog.getShownDialogs().size() == shown ? null : ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Installs a newer version of the app, as an update would. */
    private void update(int versionCode) {
        // The package info is changed in place, so later reads of the package see the new
        // versionCode.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = versionCode;
    }
}
