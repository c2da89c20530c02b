/*
 * Checks the link of each row in the recorded-points list. A tap opens the stored link in a
 * browser, or an editor dialog when no link is set, and a long press always opens the editor.
 * Saving goes to the harness server, and the row updates. It also covers who may edit, how input
 * is checked and normalised, and a recycled row that must act on no point while its own lookup is
 * pending. PointRows builds the list and drives the dialogs; the tall h1600dp screen keeps every
 * seeded row laid out, so row() can find it.
 */
package com.gardalor.android.linkifi.visits;

import static com.gardalor.android.linkifi.visits.PointRows.CAFE;
import static com.gardalor.android.linkifi.visits.PointRows.HOME;
import static com.gardalor.android.linkifi.visits.PointRows.click;
import static com.gardalor.android.linkifi.visits.PointRows.field;
import static com.gardalor.android.linkifi.visits.PointRows.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gardalor.android.framework.model.AccessPointVisit;
import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.MowiApplication;
import com.gardalor.android.linkifi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "h1600dp")
public class LinkTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();

    /**
     * Checks that the intent is a browser view of exactly this URL.
     */
    private static void assertView(Intent intent, String url) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static String link() {
        return field(R.id.link).getText().toString();
    }

    /** The editor shows this status message and the link cannot be typed into. */
    private static void assertReadOnly(String status) {
        assertEquals(status, field(R.id.editStatus).getText().toString());
        assertEquals(View.VISIBLE, field(R.id.editStatus).getVisibility());
        // A null key listener is what makes the link field refuse typing.
        assertNull(field(R.id.link).getKeyListener());
    }

    @Test
    public void tapOpensLinkOrEditorAndSaveReachesServer() throws Exception {
        AppHarness.logIn("alice@example.com", "alice-secret");
        PointRows rows = PointRows.open();
        // The cafe point has a stored link, so a tap on its state view opens the browser directly.
        rows.tap(CAFE, R.id.state);
        assertView(rows.nextStarted(), "http://cafe.example.com/");

        rows.tap(HOME, R.id.url);
        assertEquals("http://", link());
        assertEquals(View.GONE, field(R.id.editStatus).getVisibility());
        save(R.id.link, "example.org/home");
        AppHarness.idleUntil(() -> rows.text(HOME, R.id.url).equals("http://example.org/home"));
        assertEquals("Link saved", ShadowToast.getTextOfLatestToast());

        // A long press opens the editor even when a link exists, and its browse and copy buttons
        // act on that link.
        rows.press(CAFE, R.id.url);
        assertEquals("http://cafe.example.com/", link());
        click(R.id.browse);
        assertView(rows.nextStarted(), "http://cafe.example.com/");
        click(R.id.copy);
        assertEquals("http://cafe.example.com/", rows.clipboard());
    }

    @Test
    public void onlyTheOwnerLoggedInMayEditTheLink() throws Exception {
        // While logged out, a stored link still opens on tap, but the home point's empty editor is
        // read-only.
        PointRows rows = PointRows.open();
        rows.tap(CAFE, R.id.url);
        assertView(rows.nextStarted(), "http://cafe.example.com/");
        rows.tap(HOME, R.id.state);
        assertReadOnly("Log in to set the link of this point.");
        PointRows.dismiss();

        // The second seeded account does not own the cafe point, so the editor is read-only. A
        // save is still sent, and the server's refusal comes back as a toast.
        AppHarness.logIn("bob@example.com", "bob-secret");
        rows.press(CAFE, R.id.state);
        assertReadOnly("This point belongs to someone else, so you cannot change its link.");
        save(R.id.link, "http://bob.example.com/");
        AppHarness.idleUntil(() -> "Only the owner of this access point can change its link."
                .equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void linkIsCheckedAndNormalised() throws Exception {
        AppHarness.logIn("alice@example.com", "alice-secret");
        PointRows rows = PointRows.open();
        rows.tap(HOME, R.id.url);
        field(R.id.link).setText(" example.org ");
        click(R.id.browse);
        assertView(rows.nextStarted(), "http://example.org");
        field(R.id.link).setText("https://example.org/a");
        click(R.id.browse);
        assertView(rows.nextStarted(), "https://example.org/a");

        // An unsupported scheme is rejected locally: the field shows an error and no toast
        // appears, so nothing was saved.
        save(R.id.link, "foo://example.org");
        assertEquals("This is not a valid address.", field(R.id.link).getError().toString());
        assertEquals(0, ShadowToast.shownToastCount());

        rows.tap(HOME, R.id.url);
        // The field is kept so that the wait watches this dialog's field, not whichever dialog is
        // latest.
        TextView linkField = field(R.id.link);
        // A space inside the host passes the local check, and the error then comes back from the
        // server.
        save(R.id.link, "http://exa mple.org");
        AppHarness.idleUntil(() -> linkField.getError() != null);
        assertEquals("Link is not a valid web address", linkField.getError().toString());

        // The bare "http://" of an empty editor clears the stored link.
        rows.press(CAFE, R.id.url);
        save(R.id.link, "http://");
        AppHarness.idleUntil(() -> rows.text(CAFE, R.id.url).equals("Your link could be here. Tap to add one."));
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void rowScrolledOntoAnotherVisitActsOnNoPointUntilItsOwnLoads() {
        AccessPointVisit visit = new AccessPointVisit();
        visit.accessPointSsid = "Unknown";
        // Ten minutes before the seeded visits, this visit is the oldest and sorts below them.
        visit.startedAt = visit.stoppedAt = (int) (System.currentTimeMillis() / 1000) - 600;
        ((MowiApplication) RuntimeEnvironment.getApplication()).getVisitRecorder().record(visit, 900);
        PointRows rows = PointRows.open();
        // The shown cards' images arrive first, so that no late failure of theirs outlives the test.
        AppHarness.idleUntil(() -> IntStream.range(0, rows.list.getChildCount()).allMatch(i ->
                rows.list.getChildAt(i).findViewById(R.id.imageProgress).getVisibility() == View.GONE));
        // With the server stopped, the unknown point's lookup cannot succeed.
        running.server.stop();
        // Scrolled down, the oldest visit takes over a row that showed another point.
        rows.list.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.row("Unknown");
        // Until the lookup ends, the recycled row hides the password section it showed for its
        // earlier point.
        assertEquals(View.GONE, row.findViewById(R.id.passwordContainer).getVisibility());
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The tap lands while the lookup is still pending and must open nothing.
        rows.tap("Unknown", R.id.state);
        assertNull(rows.nextStarted());

        // The lookup fails offline; the row still opens nothing.
        AppHarness.idleUntil(() -> ((VisitViewHolder) row.getTag()).pendingLookup == null);
        rows.tap("Unknown", R.id.url);
        assertNull(rows.nextStarted());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
