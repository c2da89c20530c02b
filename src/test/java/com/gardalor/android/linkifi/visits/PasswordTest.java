/*
 * Checks the password part of each row in the recorded-points list. A tap either asks the user to
 * log in, joins the network through WifiManager with the known password, or opens an editor whose
 * save goes to the harness server. Points locked by another account hide their password and refuse
 * edits, while their owner sees the password. The Robolectric WifiManager shadow lets the test
 * read the added configuration and force a failure.
 */
package com.gardalor.android.linkifi.visits;

import static com.gardalor.android.linkifi.visits.PointRows.BOOKS;
import static com.gardalor.android.linkifi.visits.PointRows.CAFE;
import static com.gardalor.android.linkifi.visits.PointRows.HOME;
import static com.gardalor.android.linkifi.visits.PointRows.field;
import static com.gardalor.android.linkifi.visits.PointRows.save;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "h1600dp")
public class PasswordTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();

    /**
     * Text of the latest toast, whichever test step showed it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void passwordRowEditsSavesOrConnects() throws Exception {
        PointRows rows = PointRows.open();
        // While logged out, a point with no password asks for login instead of opening an editor.
        rows.tap(HOME, R.id.passwordContainer);
        assertEquals("Log in to add the password of this point.", toast());

        // The cafe point's password is known, so a tap adds a configuration and enables it.
        rows.tap(CAFE, R.id.passwordContainer);
        assertEquals("Connecting to AliceCafe…", toast());
        WifiManager wifi = (WifiManager) rows.activity.getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration network = wifi.getConfiguredNetworks().get(0);
        // WifiConfiguration expects the SSID and the key wrapped in double quotes.
        assertEquals("\"AliceCafe\"", network.SSID);
        assertEquals("\"coffee-2014\"", network.preSharedKey);
        // The enabled network must be the one just added.
        assertEquals(Integer.valueOf(network.networkId), shadowOf(wifi).getLastEnabledNetwork().first);

        AppHarness.logIn("alice@example.com", "alice-secret");
        rows.tap(HOME, R.id.passwordContainer);
        // As owner of the home point, the tap opens the editor titled with its SSID.
        assertEquals("Alice Home", field(R.id.ssid).getText().toString());
        TextView password = field(R.id.password);
        // The length error arrives asynchronously, so the wait is on the field's error.
        save(R.id.password, "short");
        AppHarness.idleUntil(() -> password.getError() != null);
        assertEquals("Password must be 8 to 63 characters long", password.getError().toString());

        rows.tap(HOME, R.id.passwordContainer);
        // After a valid save, the row itself shows the new password.
        save(R.id.password, "homepass1");
        AppHarness.idleUntil(() -> rows.text(HOME, R.id.password).equals("homepass1"));
        assertEquals("Password saved", toast());
    }

    @Test
    public void lockedPointOfSomeoneElseCannotBeEditedOrJoined() throws Exception {
        AppHarness.logIn("alice@example.com", "alice-secret");
        PointRows rows = PointRows.open();
        // The books point is locked and owned by the other account, so its password stays empty in
        // this row.
        assertEquals("", rows.text(BOOKS, R.id.password));
        rows.tap(BOOKS, R.id.passwordContainer);
        // A tap refuses the edit, and a long press reports that there is no password to join with.
        assertEquals("You cannot change the password of this point.", toast());
        rows.press(BOOKS, R.id.passwordContainer);
        assertEquals("No password is known for this point.", toast());

        // A long press on an unlocked point edits its password.
        rows.press(HOME, R.id.passwordContainer);
        assertEquals("Alice Home", field(R.id.ssid).getText().toString());
    }

    @Test
    public void ownerOfLockedPointSeesItsPassword() throws Exception {
        // The owner of the locked books point sees its password in the row.
        AppHarness.logIn("bob@example.com", "bob-secret");
        PointRows rows = PointRows.open();
        assertEquals("read-more-42", rows.text(BOOKS, R.id.password));
        // Holding through real touch events must give exactly one toast. If the lift had also
        // counted as a tap, a second toast would appear.
        rows.hold(BOOKS, R.id.passwordContainer);
        assertEquals("The password is known: tap to connect.", toast());
        assertEquals(1, ShadowToast.shownToastCount());

        // With adding the network set to fail, the tap reports that it could not connect.
        shadowOf((WifiManager) rows.activity.getSystemService(Context.WIFI_SERVICE)).setAddNetworkFailure();
        rows.tap(BOOKS, R.id.passwordContainer);
        assertEquals("Could not connect to BobsBooks.", toast());
    }
}
