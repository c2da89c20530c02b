// Stands in for Play Services' com.google.android.gms.auth.GoogleAuthUtil: the token names the
// picked account, without asking Google.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

public class GoogleAuthUtil {

    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        // Ignores context and scope and never throws.
        return "google-" + accountName;
    }
}
