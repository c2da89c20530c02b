/*
 * Checks the details dialog of a point in the recorded-points list. Tapping the point area or the
 * SSID opens a dialog with the SSID and access point address. Its buttons start web searches for
 * either value or copy either value to the clipboard.
 */
package com.gardalor.android.linkifi.visits;

import static com.gardalor.android.linkifi.visits.PointRows.CAFE;
import static com.gardalor.android.linkifi.visits.PointRows.STATION;
import static com.gardalor.android.linkifi.visits.PointRows.click;
import static com.gardalor.android.linkifi.visits.PointRows.field;
import static org.junit.Assert.assertEquals;

import android.app.SearchManager;
import android.content.Intent;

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
public class PointDetailsTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();

    /**
     * Checks that a web search intent carries this query.
     */
    private static void assertSearch(Intent search, String query) {
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals(query, search.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void tapOnPointOrSsidShowsDetailsToSearchAndCopy() {
        PointRows rows = PointRows.open();
        // A tap on the point area opens the dialog, showing the address in colon form.
        rows.tap(CAFE, R.id.pointContainer);
        assertEquals("AliceCafe", field(R.id.ssid).getText().toString());
        assertEquals("00:1A:2B:3C:4D:5E", field(R.id.macAddress).getText().toString());

        // Each search button starts its own intent. Each copy replaces the clipboard, and the
        // toast names the last value copied.
        click(R.id.searchSsid);
        assertSearch(rows.nextStarted(), "AliceCafe");
        click(R.id.searchMacAddress);
        assertSearch(rows.nextStarted(), "00:1A:2B:3C:4D:5E");
        click(R.id.copySsid);
        assertEquals("AliceCafe", rows.clipboard());
        click(R.id.copyMacAddress);
        assertEquals("00:1A:2B:3C:4D:5E", rows.clipboard());
        assertEquals("Copied: 00:1A:2B:3C:4D:5E", ShadowToast.getTextOfLatestToast());

        // The first dialog is closed so that field() reads the new one, opened from the SSID view
        // of another row.
        PointRows.dismiss();
        rows.tap(STATION, R.id.ssid);
        assertEquals("Station Free WiFi", field(R.id.ssid).getText().toString());
        assertEquals("02:00:00:00:00:02", field(R.id.macAddress).getText().toString());
    }
}
