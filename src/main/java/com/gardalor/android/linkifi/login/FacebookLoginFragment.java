/*
 * Hosts the Facebook LoginButton inside LoginActivity and drives the Facebook session it logs in
 * with. onCreate builds a session that does not cache its token and makes it the active session.
 * It then wires a UiLifecycleHelper to the activity's status callback, so that when the session
 * opens, FacebookSessionCallback sends the token to the app's login. Each lifecycle method calls
 * super first and then forwards to the helper, which needs these calls to keep the session state
 * in step with the fragment.
 */
package com.gardalor.android.linkifi.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.NonCachingTokenCachingStrategy;
import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.LoginButton;
import com.gardalor.android.linkifi.R;

public class FacebookLoginFragment extends Fragment {

    private UiLifecycleHelper uiHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a LoginActivity; any other host fails here with
        // ClassCastException.
        LoginActivity activity = (LoginActivity) getActivity();

        // The non-caching strategy keeps the Facebook token from being saved between launches;
        // only the app's own token is stored, through UserSession.
        Session session = new Session.Builder(getActivity())
            .setTokenCachingStrategy(new NonCachingTokenCachingStrategy())
            .build();
        Session.setActiveSession(session);

        // Created in onCreate, so every later lifecycle method here depends on onCreate having run
        // first.
        uiHelper = new UiLifecycleHelper(getActivity(), activity.getStatusCallback());
        uiHelper.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoginButton loginButton = (LoginButton) inflater.inflate(R.layout.facebook, container, false);
        // Binding the button to this fragment sends the Facebook login activity's result to this
        // fragment's onActivityResult instead of the activity's.
        loginButton.setFragment(this);
        return loginButton;
    }

    @Override
    public void onResume() {
        super.onResume();
        uiHelper.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the session finish opening, which triggers the status
        // callback.
        uiHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        uiHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uiHelper.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        uiHelper.onSaveInstanceState(savedState);
    }
}
