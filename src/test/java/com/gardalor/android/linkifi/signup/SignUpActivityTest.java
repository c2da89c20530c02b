/*
 * Drives the sign-up form the way a user reaches it, from the login screen's button. It fills the
 * four fields, presses the button that follows them, and checks the result against the harness
 * server: either a new account that can then log in, or field errors. Those errors come from the
 * local confirmation check and from the server's validation.
 */
package com.gardalor.android.linkifi.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.login.LoginActivity;
import com.gardalor.android.linkifi.login.LoginRequests;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SignUpActivityTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();
    private SignUpActivity activity;

    @Before
    public void start() {
        // The login screen's sign-up button opens the form.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signUp).performClick();
        // The form is built from the intent that the login click recorded, so it gets whatever
        // extras the login screen passes.
        activity = Robolectric.buildActivity(SignUpActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private TextView field(int id) {
        return activity.findViewById(id);
    }

    /**
     * The button is found by its position after the confirmation field, so reordering the layout
     * breaks this helper.
     */
    private void fillIn(String email, String nickname, String password, String confirmation) {
        field(R.id.emailAddress).setText(email);
        field(R.id.nickname).setText(nickname);
        field(R.id.password).setText(password);
        field(R.id.passwordConfirmation).setText(confirmation);
        // The sign-up button follows the confirmation field.
        ViewGroup form = (ViewGroup) field(R.id.passwordConfirmation).getParent();
        form.getChildAt(form.indexOfChild(field(R.id.passwordConfirmation)) + 1).performClick();
    }

    @Test
    public void signUpCreatesAccount() {
        // Sign-up runs asynchronously, so the test idles until the activity closes itself on
        // success.
        fillIn("erin@example.com", "Erin", "erin-secret", "erin-secret");
        AppHarness.idleUntil(activity::isFinishing);
        assertEquals("Welcome! Your account is ready.", ShadowToast.getTextOfLatestToast());
        // The new account logs in.
        assertEquals(201, LoginRequests.loginWithEmailRequest(activity, "erin@example.com", "erin-secret")
                .getStatusCode().value());
    }

    @Test
    public void confirmationAndServerFieldErrors() {
        // Passwords that differ only in one letter's case are caught locally. The error is set at
        // once and no dialog is shown.
        fillIn("erin@example.com", "Erin", "erin-secret", "erin-secreT");
        assertEquals("The passwords do not match.", field(R.id.passwordConfirmation).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // One server response brings back three errors: the email belongs to a seeded account, the
        // nickname is blank and the password is too short.
        fillIn("alice@example.com", "", "short", "short");
        // The wait is on the email error because the response arrives asynchronously.
        AppHarness.idleUntil(() -> field(R.id.emailAddress).getError() != null);
        assertEquals("Email has already been taken", field(R.id.emailAddress).getError().toString());
        assertEquals("Nickname can't be blank", field(R.id.nickname).getError().toString());
        assertEquals("Password is too short (minimum is 6 characters)", field(R.id.password).getError().toString());
        // On failure the form stays open so the user can correct the fields.
        assertFalse(activity.isFinishing());
    }
}
