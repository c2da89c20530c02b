/*
 * Drives one user session through its whole life: logged out, saved from an auth response, re-read
 * by a fresh instance, logged out again, and finally seen from the login screen. The shared
 * instance from getInstance and MowiApiClient's request headers are checked together, since the
 * Authorization header follows the session's token. Separately constructed UserSession objects
 * stand in for later app starts that load their state from the same preferences. The steps depend
 * on order, because each assertion sees the state the previous step left behind.
 */
package com.gardalor.android.linkifi.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.gardalor.android.framework.model.AuthResponse;
import com.gardalor.android.framework.model.User;
import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UserSessionTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();

    @Test
    public void loginStateTokenHeaderAndLogout() {
        Application app = RuntimeEnvironment.getApplication();
        UserSession session = UserSession.getInstance(app);
        assertFalse(session.isLoggedIn());
        // While logged out, the token getter throws instead of returning null, so callers must
        // check isLoggedIn first or handle NotLoggedInException.
        assertThrows(NotLoggedInException.class, session::getAuthToken);
        assertNull(MowiApiClient.get(app).createHeaders().getFirst("Authorization"));

        AuthResponse auth = new AuthResponse();
        auth.token = "t-1";
        auth.user = new User();
        auth.user.id = 7;
        auth.user.email = "gil@example.com";
        auth.user.nickname = "Gil";
        session.saveUser(auth);
        assertEquals(Integer.valueOf(7), session.getUserId());
        // The header puts the saved token in quotes after "Token token=", so token t-1 gives Token
        // token="t-1".
        assertEquals("Token token=\"t-1\"", MowiApiClient.get(app).createHeaders().getFirst("Authorization"));

        // A session made at the next start reads the same state and drops any stored password.
        SharedPreferences prefs = app.getSharedPreferences("private_prefs", Context.MODE_PRIVATE);
        // commit writes synchronously, so the stale password is already stored when the new
        // session reads the file.
        prefs.edit().putString("password", "old").commit();
        assertTrue(new UserSession(app, new EventBus()).isLoggedIn());
        assertFalse(prefs.contains("password"));

        session.logout();
        assertFalse(session.isLoggedIn());
        assertNull(session.getUserId());
        assertThrows(NotLoggedInException.class, session::getAuthToken);
        // A fresh instance also reports logged out, which shows that logout cleared the stored
        // state and not just the shared instance's fields.
        assertFalse(new UserSession(app, new EventBus()).isLoggedIn());

        // The email is kept: the login screen fills it in and puts the cursor in the password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("gil@example.com", ((TextView) login.findViewById(R.id.emailAddress)).getText().toString());
        assertTrue(login.findViewById(R.id.password).hasFocus());
    }
}
