/*
 * Gets a Google token for the account chosen in LoginActivity and hands it to the app's provider
 * login. compute runs fetchGoogleToken in the background using activity.authAccount, so that field
 * must already be set. onPostExecute sends the result to deliver, which closes the progress dialog
 * and then hands the result to the base class. onSuccess calls loginWithProvider("google", token),
 * which starts a SocialLoginTask. onFailure turns Google Play Services and user-recoverable auth
 * errors into UI the user can act on, and logs and toasts anything else.
 */
package com.gardalor.android.linkifi.login;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.gardalor.android.framework.task.BaseTask;
import com.gardalor.android.framework.task.TaskResult;
import com.gardalor.android.linkifi.R;

import java.io.IOException;

import timber.log.Timber;

class GoogleTokenTask extends BaseTask<Void, Void, String> {

    final LoginActivity activity;
    /**
     * Started by LoginActivity.startGoogleLogin; this task owns dismissing it.
     */
    final ProgressDialog progressDialog;

    GoogleTokenTask(LoginActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    protected String compute(Void[] voids) throws Exception {
        return fetchGoogleToken(voids);
    }

    @Override
    protected void onSuccess(String token) {
        sendTokenToLogin(token);
    }

    @Override
    protected void onPostExecute(final TaskResult result) {
        deliver(result);
    }

    /**
     * Only IOException is retried. The first failure sleeps 50 ms, triples sleepDuration to 150
     * and tries again. The second failure has attempts equal to 2, so it is rethrown. Other
     * exceptions, including the Google auth ones handled in onFailure, propagate at once.
     */
    protected String fetchGoogleToken(Void... voids) throws Exception {
        String token = null;
        int attempts = 0;
        int sleepDuration = 50;
        while (attempts < 3) {
            attempts++;
            try {
                token = GoogleAuthUtil.getToken(activity,
                        activity.authAccount,
                        "audience:server:client_id:GOOGLE_CLIENT_ID.apps.googleusercontent.com");
                break;
            } catch (IOException e) {
                if (attempts < 2) {
                    Thread.sleep(sleepDuration);
                    sleepDuration *= 3;
                } else
                    throw e;
            }
        }

        // Turns a null token into a failure, so onSuccess never gets null.
        if (token == null) {
            throw new Exception("token is null unexpectedly");
        }

        return token;
    }

    @Override
    protected void deliver(TaskResult result) {
        // Dismissed before delivery whatever the result, so the dialog closes on both success and
        // failure.
        progressDialog.dismiss();
        super.deliver(result);
    }

    protected void sendTokenToLogin(String token) {
        activity.loginWithProvider("google", token);
    }

    @Override
    protected void onFailure(final Exception e) {
        // Request code 2 differs from the account-picker code 1, which is the only code
        // LoginActivity.onActivityResult acts on.
        if (e instanceof GooglePlayServicesAvailabilityException) {
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(
                    ((GooglePlayServicesAvailabilityException) e).getConnectionStatusCode(), activity,
                    2);
            dialog.show();
        } else if (e instanceof UserRecoverableAuthException) {
            // A user-recoverable error, such as a missing consent, carries an intent that lets the
            // user resolve it.
            activity.startActivityForResult(((UserRecoverableAuthException) e).getIntent(), 2);
        } else {
            Timber.e(e, null);
            Toast.makeText(activity, R.string.error_token_server, Toast.LENGTH_SHORT).show();
        }
    }
}
