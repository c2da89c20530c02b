/*
 * Turns an opened Facebook session into an app login: it takes the access token, closes the
 * Facebook session and clears its token, then calls loginWithProvider("facebook", token).
 */
package com.gardalor.android.linkifi.login;

import com.facebook.Session;
import com.facebook.SessionState;

class FacebookSessionCallback implements Session.StatusCallback {

    final LoginActivity activity;

    FacebookSessionCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        // Other states, such as opening or closed, are ignored.
        if (state.isOpened()) {
            String accessToken = session.getAccessToken();
            // The token is read before closing, because closeAndClearTokenInformation discards it.
            session.closeAndClearTokenInformation();
            activity.loginWithProvider("facebook", accessToken);
        }
    }
}
