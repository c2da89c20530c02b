// Stands in for the Facebook SDK 3.x com.facebook.Session: a sign-in session that the LoginButton
// opens with a token for this device's user, reporting the new state to the registered callbacks.
package com.facebook;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static class Builder {

        public Builder(Context context) {
        }

        /**
         * The stand-in keeps no token on the device, whatever the strategy.
         */
        public Builder setTokenCachingStrategy(TokenCachingStrategy tokenCachingStrategy) {
            return this;
        }

        public Session build() {
            return new Session();
        }
    }

    private static Session activeSession;

    private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();
    private SessionState state = SessionState.CREATED;
    private String accessToken;

    public static Session getActiveSession() {
        return activeSession;
    }

    public static void setActiveSession(Session session) {
        activeSession = session;
    }

    public void addCallback(StatusCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(StatusCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Opens the session with the given token and tells every registered callback.
     */
    public void open(String accessToken) {
        this.accessToken = accessToken;
        state = SessionState.OPENED;
        for (StatusCallback callback : callbacks) {
            callback.call(this, state, null);
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void closeAndClearTokenInformation() {
        // Tells no callback, while the SDK reports the closed state to its callbacks.
        accessToken = null;
        state = SessionState.CLOSED;
    }
}
