// Stands in for the Facebook SDK 3.x com.facebook.widget.LoginButton: a click opens the active
// session with a token for this device's user, without a Facebook login screen.
package com.facebook.widget;

import android.content.Context;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.Session;

public class LoginButton extends Button {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs an active session already set, while the SDK's button creates one when
                // none is open.
                Session.getActiveSession().open("facebook-" + Settings.Secure.getString(
                        getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            }
        });
    }

    /**
     * The stand-in starts no login activity, so no result comes back to the fragment.
     */
    public void setFragment(Fragment fragment) {
    }
}
