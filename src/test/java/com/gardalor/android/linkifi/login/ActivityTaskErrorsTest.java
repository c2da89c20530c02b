/*
 * Checks how EmailLoginTask handles HTTP error responses and how FieldErrors places the server's
 * field messages, without going to the network. Each test builds HttpClientErrorException objects
 * directly and passes them to handleHttpError, whose return value tells whether the task dealt
 * with the error. Messages for a 401 appear on the password field and messages for a 403 as
 * toasts, and ShadowToast's count shows which statuses toast.
 */
package com.gardalor.android.linkifi.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.gardalor.android.framework.task.FieldErrors;
import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import java.nio.charset.StandardCharsets;

/** How the tasks read the server's error bodies: 401 {"error"}, 403 {"error"}, 422 {"errors"}. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ActivityTaskErrorsTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();
    private LoginActivity activity;
    private EmailLoginTask task;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The task is built with the activity and the app's object mapper, so handled errors
        // appear on the activity's views.
        task = new EmailLoginTask(activity, activity, MowiApiClient.objectMapper, true);
    }

    /**
     * Encodes the body as UTF-8 and passes that charset too, so the task can read the body back as
     * text; the status supplies the reason phrase.
     */
    private static HttpClientErrorException error(HttpStatus status, String body) {
        return new HttpClientErrorException(status, status.getReasonPhrase(),
                body.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    @Test
    public void unauthorizedLoginShowsServerMessageElseOwnText() {
        assertTrue(task.handleHttpError(error(HttpStatus.UNAUTHORIZED, "{\"error\": \"Invalid email or password.\"}")));
        assertEquals("Invalid email or password.", activity.passwordField.getError().toString());
        // An empty body, a body that is not an object, an object with no "error" and a non-string
        // "error" all fall back to the app's own text.
        for (String body : new String[] {"", "[\"x\"]", "{}", "{\"error\": 5}"}) {
            // Clearing the error first makes each pass's assertion depend on that body alone, and
            // the body is the assertion message, so a failure names it.
            activity.passwordField.setError(null);
            assertTrue(task.handleHttpError(error(HttpStatus.UNAUTHORIZED, body)));
            assertEquals(body, "Wrong email or password.", activity.passwordField.getError().toString());
        }
        // A 401 shows its message on the password field and never as a toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void forbiddenUnprocessableAndOtherStatuses() {
        assertTrue(task.handleHttpError(error(HttpStatus.FORBIDDEN, "{\"error\": \"Only the owner can do this.\"}")));
        assertEquals("Only the owner can do this.", ShadowToast.getTextOfLatestToast());
        // An empty "error" string falls back to the app's own text, just like a missing message.
        assertTrue(task.handleHttpError(error(HttpStatus.FORBIDDEN, "{\"error\": \"\"}")));
        assertEquals("You are not allowed to do this.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());

        // A 422 is handled whether "errors" is an object, a string or an array.
        assertTrue(task.handleHttpError(error(HttpStatus.UNPROCESSABLE_ENTITY, "{\"errors\": {\"email\": [\"is invalid\"]}}")));
        assertTrue(task.handleHttpError(error(HttpStatus.UNPROCESSABLE_ENTITY, "{\"errors\": \"invalid\"}")));
        assertTrue(task.handleHttpError(error(HttpStatus.UNPROCESSABLE_ENTITY, "{\"errors\": [\"invalid\"]}")));
        // A 404 is not handled, so handleHttpError returns false.
        assertFalse(task.handleHttpError(error(HttpStatus.NOT_FOUND, "{\"error\": \"Not found\"}")));
        // Still two: neither a 422 nor a 404 showed a toast.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void fieldErrorShowsLabelAndFirstMessageOnce() throws Exception {
        FieldErrors errors = new FieldErrors((ObjectNode) MowiApiClient.objectMapper.readTree(
                "{\"email\": [\"is invalid\", \"has already been taken\"], \"nickname\": []}"));
        TextView email = new TextView(activity);
        TextView other = new TextView(activity);
        // Sets "Email is invalid": the label's text followed by the first message only.
        errors.showFieldError("email", R.string.label_signUpEmail, email);
        // The second lookup of "email" finds nothing, so the entry is used up by the first.
        errors.showFieldError("email", R.string.label_signUpEmail, other);
        // An empty message list shows nothing, and a key that is missing ("password") shows
        // nothing either.
        errors.showFieldError("nickname", R.string.label_signUpNickname, other);
        errors.showFieldError("password", R.string.label_signUpPassword, other);
        assertEquals("Email is invalid", email.getError().toString());
        assertNull(other.getError());
        // The map ends empty, so both present entries, including the empty nickname list, are
        // removed as they are looked up.
        assertEquals(0, errors.errors.size());
    }
}
