/*
 * Exchanges a social-provider token for an app session on a background task. runInBackground sends
 * the provider name and token through LoginRequests and passes the response to
 * LoginActivity.handleLoginResponse, which stores the user. It is started through
 * loginWithProvider, from FacebookSessionCallback and from GoogleTokenTask. A 401 shows a short
 * token-error toast and counts as handled; other HTTP errors go to the ActivityTask base handler.
 */
package com.gardalor.android.linkifi.login;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.gardalor.android.framework.task.ActivityTask;
import com.gardalor.android.linkifi.R;

import java.io.IOException;

class SocialLoginTask extends ActivityTask<String, Void> {

    final LoginActivity activity;

    SocialLoginTask(LoginActivity activity, Activity context, ObjectMapper mapper, boolean finishOnSuccess) {
        super(context, mapper, finishOnSuccess);
        this.activity = activity;
    }

    @Override
    protected int getProgressTitleRes() {
        return R.string.task_loggingIn_inProgress;
    }

    @Override
    protected int getSuccessMessageRes() {
        return R.string.task_loggingIn_complete;
    }

    @Override
    protected Void runInBackground(Context context, String... params) throws IOException {
        // Parameter order is provider then token, matching loginWithProvider's execute(provider,
        // token).
        ResponseEntity<byte[]> response = LoginRequests.loginWithProviderRequest(context, params[0], params[1]);
        activity.handleLoginResponse(response);
        return null;
    }

    @Override
    protected boolean handleHttpError(HttpClientErrorException e) {
        if (HttpStatus.UNAUTHORIZED.equals(e.getStatusCode())) {
            // There is no form field to mark here, so the rejection is shown as a toast on the
            // activity.
            Toast.makeText(activity, R.string.error_token_server, Toast.LENGTH_SHORT).show();
            return true;
        }

        return super.handleHttpError(e);
    }
}
