/*
 * Logs in with an email and password on a background task and stores the resulting user session.
 * runInBackground sends the two parameters through LoginRequests and passes the response to
 * LoginActivity.handleLoginResponse, which saves the user. A 401 reply is shown as an error on the
 * activity's password field, using the message the server put in the body. Any other HTTP error
 * goes to the ActivityTask base handler.
 */
package com.gardalor.android.linkifi.login;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

import android.app.Activity;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.gardalor.android.framework.task.ActivityTask;
import com.gardalor.android.linkifi.R;

import java.io.IOException;

class EmailLoginTask extends ActivityTask<String, Void> {

    final LoginActivity activity;

    EmailLoginTask(LoginActivity activity, Activity context, ObjectMapper mapper, boolean finishOnSuccess) {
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
        // Parameter order is email then password, matching LoginActivity.loginWithEmail's
        // execute(email, password).
        ResponseEntity<byte[]> response = LoginRequests.loginWithEmailRequest(context, params[0], params[1]);
        activity.handleLoginResponse(response);
        return null;
    }

    @Override
    protected boolean handleHttpError(HttpClientErrorException e) {
        // Only 401 is treated as bad credentials; any other client error status falls through to
        // the base handler.
        if (HttpStatus.UNAUTHORIZED.equals(e.getStatusCode())) {
            try {
                CharSequence message = activity.parseErrorMessage(e.getResponseBodyAsString());
                activity.passwordField.setError(message);
                return true;
            } catch (IOException e1) {
                // A 401 body that is not valid JSON makes readTree throw IOException, which is
                // wrapped unchecked because this method declares no checked exception.
                throw new RuntimeException(e1);
            }
        }

        return super.handleHttpError(e);
    }
}
