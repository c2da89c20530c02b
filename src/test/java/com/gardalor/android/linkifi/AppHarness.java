/*
 * Sets up each test's app under Robolectric and provides helpers the tests share. startApp is run
 * before each test by the Running rule: it resets the database helper, registers a binder for each
 * spice service with the instrumentation, creates both services and starts ApiServer, which the
 * rule stops afterwards. idleUntil drives the main looper while the spice services finish
 * background work. logIn saves a session from the server's login answer, and upButtonTakesTaps
 * finds and taps the action bar's Up button.
 */
package com.gardalor.android.linkifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import com.gardalor.android.framework.model.AuthResponse;
import com.gardalor.android.linkifi.db.DatabaseHelper;
import com.gardalor.android.linkifi.login.LoginRequests;
import com.gardalor.android.linkifi.login.UserSession;
import com.octo.android.robospice.SpiceService;
import com.octo.android.robospice.spicelist.simple.BitmapSpiceService;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Plays the host's part that Robolectric leaves to the test. The application starts a
 * SpiceManager in onCreate, so the spice services' binders are handed to Robolectric before the
 * application is made: test classes use @LazyApplication(LazyLoad.ON) and the Running rule.
 */
public final class AppHarness {
    private AppHarness() {
    }

    /** Starts the app and the server replacement before each test and stops the server after it. */
    public static final class Running extends ExternalResource {
        /**
         * Set in before and stopped in after; null until the first test starts.
         */
        public ApiServer server;

        @Override
        protected void before() {
            server = startApp();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Binds the spice services, creates MowiApplication and starts the server replacement. */
    public static ApiServer startApp() {
        // The helper is one per process; each test has a fresh application and database.
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "instance", null);
        // androidx.test's monitor is on the run-time class path only.
        Object instrumentation = Shadow.extract(ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(AppHarness.class.getClassLoader(),
                        "androidx.test.platform.app.InstrumentationRegistry"), "getInstrumentation"));
        // Both binders are registered here, before anything in the app binds to the services.
        MowiSpiceService api = bind(instrumentation, MowiSpiceService.class);
        BitmapSpiceService images = bind(instrumentation, BitmapSpiceService.class);
        // Android, unlike Robolectric, tells no connection of its own unbinding.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        // Runs each service's onCreate on the same instance whose binder was registered, so the
        // app talks to a created service.
        ServiceController.of(api, null).create();
        ServiceController.of(images, null).create();
        return ApiServer.start(8088);
    }

    private static <T extends SpiceService> T bind(Object instrumentation, Class<T> serviceClass) {
        // Builds the service with its no-argument constructor. The instrumentation is then told to
        // answer bindService for an intent naming this component with a SpiceServiceBinder around
        // this instance. The component pairs the app's package with the service's class name, so
        // intents for that class match it.
        T service = ReflectionHelpers.callConstructor(serviceClass);
        ComponentName component = new ComponentName("com.gardalor.android.linkifi", serviceClass.getName());
        ReflectionHelpers.callInstanceMethod(instrumentation, "setComponentNameAndServiceForBindServiceForIntent",
                ClassParameter.from(Intent.class, new Intent().setComponent(component)),
                ClassParameter.from(ComponentName.class, component),
                ClassParameter.from(IBinder.class, new SpiceService.SpiceServiceBinder(service)));
        return service;
    }

    /** Logs in through the server as LoginActivity does after its 201. */
    public static void logIn(String email, String password) {
        Context app = RuntimeEnvironment.getApplication();
        try {
            // Sends the login request, parses its body into an AuthResponse with the app's object
            // mapper and saves it as the session's user; a parse failure becomes an AssertionError
            // that fails the test.
            UserSession.getInstance(app).saveUser(MowiApiClient.objectMapper.readValue(
                    LoginRequests.loginWithEmailRequest(app, email, password).getBody(), AuthResponse.class));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is ten seconds from the call.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling comes before the check, so a condition that holds after one idle returns at
            // once; idleUntil(() -> true) just idles once.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("condition not reached in time");
            try {
                // The pause lets background threads make progress between idles.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether the action bar shows an Up button that takes taps, found by its spoken description. */
    public static boolean upButtonTakesTaps(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Requires exactly one match. The checks run left to right, so the click happens only on a
        // shown, enabled button; performClick is true only when a click listener handled it.
        return found.size() == 1 && found.get(0).isShown() && found.get(0).isEnabled() && found.get(0).performClick();
    }
}
