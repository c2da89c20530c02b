/*
 * Drives LoginActivity through each way of logging in, against the ApiServer the Running rule
 * starts: email and password, blank fields and a rejected password, the password-reset dialog, and
 * the two account-service logins. Each test clicks the real views, then waits with
 * AppHarness.idleUntil for the background request to finish the activity or to set an error or a
 * toast. The saved UserSession is then checked.
 */
package com.gardalor.android.linkifi.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LoginActivityTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();
    private LoginActivity activity;
    private TextView email;
    private TextView password;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        email = activity.findViewById(R.id.emailAddress);
        password = activity.findViewById(R.id.password);
    }

    /**
     * Read after each wait, so it shows what the login saved.
     */
    private UserSession session() {
        return UserSession.getInstance(activity);
    }

    @Test
    public void emailLoginClosesAndUpdatesDrawer() {
        // MainActivity is built first so its drawer exists before the login and the test can watch
        // its summary change.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.idleUntil(() -> true);
        // The second drawer row's text2 is the summary that shows the logged-in user's name.
        TextView summary = ((ListView) main.findViewById(R.id.left_drawer)).getChildAt(1).findViewById(android.R.id.text2);
        assertEquals("Log in to see your profile", summary.getText().toString());

        email.setText("alice@example.com");
        password.setText("alice-secret");
        activity.findViewById(R.id.login).performClick();
        AppHarness.idleUntil(activity::isFinishing);

        // The activity finished with RESULT_OK before the session checks below run.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(1), session().getUserId());
        // The session holds the user id and token from the server's login answer, and the token
        // goes into the header in this form.
        assertEquals("Token token=\"alice-token\"", session().getAuthToken().getHeaderValue());
        // The drawer updates after the session changes and is not updated during the click, so it
        // is waited for.
        AppHarness.idleUntil(() -> summary.getText().toString().equals("Alice"));
    }

    @Test
    public void blankFieldsThenWrongPassword() {
        // With both fields empty the click sets both errors together and nothing goes to the
        // server.
        activity.findViewById(R.id.login).performClick();
        assertEquals("Enter your email address.", email.getError().toString());
        assertEquals("Enter your password.", password.getError().toString());

        email.setText("alice@example.com");
        password.setText("not-her-password");
        activity.findViewById(R.id.login).performClick();
        // The server answers 401 {"error": "Invalid email or password."}, but the JDK's
        // HttpURLConnection drops a 401 body in fixed-length streaming mode, so the app's own text
        // shows (ActivityTaskErrorsTest reads the server's message from such a body).
        AppHarness.idleUntil(() -> "Wrong email or password.".equals(String.valueOf(password.getError())));
        // A rejected password leaves the activity open and saves no session.
        assertFalse(activity.isFinishing());
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void forgotPasswordAsksThenSendsReset() {
        activity.findViewById(R.id.forgotPassword).performClick();
        // An empty email sets the field error and opens no dialog.
        assertEquals("Enter your email address.", email.getError().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        email.setText("bob@example.com");
        activity.findViewById(R.id.forgotPassword).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Send instructions for a new password to bob@example.com?",
                shadowOf(dialog).getMessage().toString());
        // Confirming sends the reset request; the toast appears once the server has answered.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idleUntil(() -> "Check your email for the next steps.".equals(ShadowToast.getTextOfLatestToast()));
        // The email is kept in the session even though nobody is logged in.
        assertEquals("bob@example.com", session().getEmail());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void googleLoginThroughAccountPicker() {
        activity.findViewById(R.id.logInWithGoogle).performClick();
        // The login button starts the account picker with request code 1, and receiveResult
        // returns the chosen account name as the picker would.
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, picker.requestCode);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "dora@example.org"));
        AppHarness.idleUntil(activity::isFinishing);
        // The stand-in's token names the account; the server makes a user for a new token.
        assertEquals("google user 100", session().getNickname());
        assertTrue(session().isLoggedIn());
    }

    @Test
    public void facebookLoginThroughItsButton() {
        // The fragment's LoginButton, in the frame that carries the <fragment> tag's id.
        ((ViewGroup) activity.findViewById(R.id.logInWithFacebook)).getChildAt(0).performClick();
        // Clicking the button completes the login without any other input, and the test waits for
        // the activity to finish.
        AppHarness.idleUntil(activity::isFinishing);
        assertEquals("facebook user 100", session().getNickname());
        assertTrue(session().isLoggedIn());
    }
}
