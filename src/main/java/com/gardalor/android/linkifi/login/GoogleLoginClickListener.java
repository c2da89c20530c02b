/*
 * Forwards clicks on the Google login button, which LoginActivity.onCreate wires up, to
 * onGoogleLoginClick, where the account picker opens.
 */
package com.gardalor.android.linkifi.login;

import android.view.View;

class GoogleLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    GoogleLoginClickListener(LoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onGoogleLoginClick(view);
    }
}
