/*
 * Keeps the logged-in user's id, email, nickname and token in the private "private_prefs" shared
 * preferences, and holds the login flag and user id in memory. getInstance returns the instance
 * the application holds, so screens share one session. saveUser and logout write the preferences,
 * update both in-memory values, then post a LoginEvent or LogoutEvent on the EventBus. isLoggedIn
 * and getUserId fill their values lazily from the preferences, and only saveUser and logout
 * refresh them afterwards.
 */
package com.gardalor.android.linkifi.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gcm.GCMRegistrar;
import com.gardalor.android.framework.auth.TokenAuthorization;
import com.gardalor.android.framework.model.AuthResponse;
import com.gardalor.android.framework.model.User;
import com.gardalor.android.linkifi.MowiApplication;

import de.greenrobot.event.EventBus;
import org.springframework.http.HttpAuthentication;

public class UserSession {

    private final Context context;
    private final EventBus eventBus;
    private final SharedPreferences prefs;
    private Boolean loggedIn;
    private Integer cachedUserId;

    public static UserSession getInstance(Context context) {
        return MowiApplication.getInstance(context).getLoginManager();
    }

    public UserSession(Context context, EventBus eventBus) {
        this.context = context;
        this.eventBus = eventBus;
        this.prefs = openPrefs();
        // Deletes any stored "password" entry each time a session object is built; apply writes it
        // in the background.
        prefs.edit().remove("password").apply();
    }

    public boolean isLoggedIn() {
        if (loggedIn == null) {
            // All three entries must be present; an id of 0 counts as missing.
            loggedIn = prefs.getInt("id", 0) != 0 &&
                prefs.getString("email", null) != null &&
                prefs.getString("token", null) != null;
        }

        return loggedIn;
    }

    public Integer getUserId() {
        Integer userId = null;

        if (isLoggedIn()) {
            if (cachedUserId == null) {
                cachedUserId = prefs.getInt("id", 0);
                // A stored 0 is turned into null, so callers get null rather than 0 for a missing
                // id.
                if (cachedUserId == 0)
                    cachedUserId = null;
            }

            userId = cachedUserId;
        }

        return userId;
    }

    public String getEmail() {
        return prefs.getString("email", null);
    }

    public void setEmail(String email) {
        // commit writes synchronously, so the email is on disk before this returns.
        prefs.edit().putString("email", email).commit();
    }

    public String getNickname() {
        return prefs.getString("nickname", null);
    }

    public void saveUser(AuthResponse auth) {
        User user = auth.user;
        String token = auth.token;

        prefs
        .edit()
        .putInt("id", user.id)
        .putString("nickname", user.nickname)
        .putString("email", user.email)
        .putString("token", token)
        .commit();

        // The in-memory values are set after the commit, so later calls skip reading the
        // preferences.
        cachedUserId = user.id;
        loggedIn = true;

        eventBus.post(new LoginEvent());
    }

    public void logout() {
        // Email and nickname are kept, so LoginActivity still prefills the email after a logout.
        prefs.edit().remove("token").remove("id").commit();
        cachedUserId = null;
        loggedIn = false;
        // Unregisters from GCM messaging so the device stops receiving pushes for this user.
        GCMRegistrar.unregister(context);
        eventBus.post(new LogoutEvent());
    }

    public HttpAuthentication getAuthToken() {
        String token = prefs.getString("token", null);
        // Reads the preferences directly rather than the loggedIn flag, so a missing token always
        // raises NotLoggedInException.
        if (token == null)
            throw new NotLoggedInException();
        return new TokenAuthorization(token);
    }

    private SharedPreferences openPrefs() {
        return context.getSharedPreferences("private_prefs", Context.MODE_PRIVATE);
    }
}
