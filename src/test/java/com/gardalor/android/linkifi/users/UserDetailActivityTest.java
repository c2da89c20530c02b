/*
 * Checks the user page as it is reached from the main screen. Tapping the point owner's nickname
 * starts UserDetailActivity, which loads the user and their card from the harness server. A
 * refresh from the menu reloads the card after the account changes it through the API client, and
 * an unknown user id leads to an error toast and a closed page.
 */
package com.gardalor.android.linkifi.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.main.MainActivity;
import com.gardalor.android.linkifi.profile.UserRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UserDetailActivityTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();
    private Application app;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the text of a TextView by id from the given activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** On the default screen the owner's nickname is shown whole, on one line wide enough for it. */
    private static boolean shownWhole(TextView view) {
        // Compares the laid-out width with the paint-measured text width. That needs real
        // measuring, which is why the test using it runs in native graphics mode.
        return view.isShown() && view.getText().length() > 0 && view.getWidth() > 0
                && view.getWidth() >= view.getPaint().measureText(view.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownerTapOpensUserPageAndRefreshReloads() throws Exception {
        AppHarness.logIn("alice@example.com", "alice-secret");
        // The selected extra chooses which tab MainActivity shows at start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(app).putExtra("selected", 1)).setup().get();
        TextView owner = main.findViewById(R.id.ownerNickname);
        // Clicking only after the nickname is fully shown means the owner has been loaded.
        AppHarness.idleUntil(() -> shownWhole(owner));
        owner.performClick();

        // The click only records the intent, so the page is built from it by hand.
        Intent started = shadowOf(app).getNextStartedActivity();
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, started).setup().get();
        AppHarness.idleUntil(() -> text(page, R.id.userNickname).length() > 0);
        assertEquals("Alice", text(page, R.id.userNickname));
        assertEquals("alice.cafe@example.com", text(page, R.id.userPublicContact));
        assertEquals("Alice's Cafe", text(page, R.id.title));
        // The card's image and the page's own owner nickname load after the text fields, so they
        // get a separate wait.
        AppHarness.idleUntil(() -> ((ImageView) page.findViewById(R.id.image)).getDrawable() != null
                && shownWhole(page.findViewById(R.id.ownerNickname)));

        // Alice picks another card elsewhere; the refresh shows it.
        UserRequest change = new UserRequest();
        // The change is sent straight to the server, so the open page keeps the old card until the
        // refresh.
        change.attributes.add("user[card_id]", "3");
        MowiApiClient.get(app).createRequest(change);
        shadowOf(page).clickMenuItem(R.id.refresh);
        AppHarness.idleUntil(() -> text(page, R.id.title).equals("Alice at home"));

        assertTrue(AppHarness.upButtonTakesTaps(page));
    }

    @Test
    public void unknownUserShowsErrorAndCloses() throws Exception {
        // The server knows no user 999, so the lookup fails.
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class,
                UserDetailActivity.createIntent(app, 999)).setup().get();
        // RoboSpice retries the failed request twice, 2.5 s apart, before it reports the 404.
        Thread.sleep(5000);
        AppHarness.idleUntil(page::isFinishing);
        assertEquals("This item no longer exists.", ShadowToast.getTextOfLatestToast());
    }
}
