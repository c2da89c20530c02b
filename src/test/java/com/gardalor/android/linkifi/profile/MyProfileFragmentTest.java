/*
 * Checks the My profile section against the app's backend through AppHarness: the login prompt
 * when logged out, the profile fields when logged in, refresh, logout and picking a card.
 * openProfile builds a MainActivity, opens the section from the drawer and waits for a chosen
 * view, which is how each test tells the prompt from the profile. It also sets main, which text
 * and logoutEnabled read, so it must run first. Server replies arrive asynchronously, so every
 * check that follows a request first waits with idleUntil for a visible result.
 */
package com.gardalor.android.linkifi.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.gardalor.android.framework.model.Card;
import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.login.LoginActivity;
import com.gardalor.android.linkifi.login.UserSession;
import com.gardalor.android.linkifi.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MyProfileFragmentTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();
    private Application app;
    /**
     * Set by openProfile and null until it runs.
     */
    private MainActivity main;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens My profile from the drawer and waits for the given view to show. */
    private MyProfileFragment openProfile(int shownId) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.left_drawer);
        // Drawer row 1 is My profile, and getChildAt needs the list to have been laid out during
        // setup.
        drawer.performItemClick(drawer.getChildAt(1), 1, 0);
        AppHarness.idleUntil(() -> main.findViewById(shownId) != null && main.findViewById(shownId).isShown());
        return (MyProfileFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private boolean logoutEnabled() {
        Menu menu = shadowOf(main).getOptionsMenu();
        // Running the prepare step updates the logout item's enabled state before it is read.
        main.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        return menu.findItem(R.id.logout).isEnabled();
    }

    @Test
    public void loginPromptLogsInAndShowsProfile() {
        // Waiting for the login view means the session is logged out and the fragment shows the
        // prompt.
        openProfile(R.id.login).getView().findViewById(R.id.login).performClick();
        assertFalse(logoutEnabled());

        // The prompt starts login for a result, so the result has to be handed back to main by
        // hand below.
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        ((TextView) login.findViewById(R.id.emailAddress)).setText("bob@example.com");
        ((TextView) login.findViewById(R.id.password)).setText("bob-secret");
        login.findViewById(R.id.login).performClick();
        // The login request runs asynchronously, so the test waits until the activity finishes.
        AppHarness.idleUntil(login::isFinishing);
        // Passes LoginActivity's result code and data back to main, as Android would on return.
        shadowOf(main).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        AppHarness.idleUntil(() -> main.findViewById(R.id.entityContainer).isShown());
        assertEquals("Nickname: Bob", text(R.id.userNickname));
        assertEquals("No public contact", text(R.id.userPublicContact));
        assertEquals("Bob's Books", text(R.id.title));
    }

    @Test
    public void refreshReloadsAndLogoutShowsPrompt() throws IOException {
        AppHarness.logIn("alice@example.com", "alice-secret");
        openProfile(R.id.entityContainer);
        assertEquals("Nickname: Alice", text(R.id.userNickname));
        assertEquals("alice.cafe@example.com", text(R.id.userPublicContact));
        assertEquals("Alice's Cafe", text(R.id.title));

        // Alice picks another card elsewhere; the refresh shows it.
        UserRequest change = new UserRequest();
        // The card change goes straight through the API client, outside the fragment, so only a
        // refresh can show it.
        change.attributes.add("user[card_id]", "3");
        MowiApiClient.get(app).createRequest(change);
        shadowOf(main).clickMenuItem(R.id.refresh);
        // The title changes to card 3's once the reload completes.
        AppHarness.idleUntil(() -> text(R.id.title).equals("Alice at home"));

        assertTrue(logoutEnabled());
        shadowOf(main).clickMenuItem(R.id.logout);
        AppHarness.idleUntil(() -> main.findViewById(R.id.login).isShown());
        // Logout swaps the profile for the prompt and disables the logout item again.
        assertFalse(main.findViewById(R.id.entityContainer).isShown());
        assertFalse(logoutEnabled());
        assertFalse(UserSession.getInstance(app).isLoggedIn());
    }

    @Test
    public void pickedCardBecomesProfileCard() throws IOException {
        AppHarness.logIn("alice@example.com", "alice-secret");
        MyProfileFragment fragment = openProfile(R.id.entityContainer);
        Card picked = new Card();
        picked.id = 3;
        // Request code 12 with RESULT_OK and the card in the item extra is handled as a pick. The
        // fragment saves card 3 and reloads, which the title and toast below confirm.
        fragment.onActivityResult(12, Activity.RESULT_OK, new Intent().putExtra("item", picked));

        AppHarness.idleUntil(() -> text(R.id.title).equals("Alice at home"));
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
    }
}
