/*
 * Builds the two login POSTs as form data to the same login endpoint and returns the raw byte
 * response for LoginActivity.handleLoginResponse to parse. Email login sends the fields
 * user[email] and user[password]; provider login sends provider and token, where provider is
 * "facebook" or "google".
 */
package com.gardalor.android.linkifi.login;

import org.springframework.http.ResponseEntity;

import android.content.Context;

import com.gardalor.android.api.ApiEndpoints;
import com.gardalor.android.linkifi.MowiApiClient;

public class LoginRequests {

    public static ResponseEntity<byte[]> loginWithEmailRequest(Context context, String email, String password) {
        return MowiApiClient.get(context)
                .postFormData(ApiEndpoints.loginPath(), "user[email]", email, "user[password]", password);
    }

    public static ResponseEntity<byte[]> loginWithProviderRequest(Context context, String provider, String token) {
        return MowiApiClient.get(context)
                .postFormData(ApiEndpoints.loginPath(), "provider", provider, "token", token);
    }
}
