/*
 * Sends a password-reset request for one email address on a background ActivityTask, with progress
 * and success messages from string resources. ResetPasswordDialogListener starts it once the user
 * confirms.
 */
package com.gardalor.android.linkifi.login;

import android.app.Activity;
import android.content.Context;

import com.gardalor.android.api.ApiEndpoints;
import com.gardalor.android.framework.task.ActivityTask;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;

/**
 * Asks the server to email a password reset. The false flag keeps the login screen open.
 */
public class PasswordResetTask extends ActivityTask<String, Void> {


    public PasswordResetTask(Activity activity) {
        super(activity, MowiApiClient.objectMapper, false);
    }

    @Override
    protected int getProgressTitleRes() {
        return R.string.task_resettingPassword_inProgress;
    }

    @Override
    protected int getSuccessMessageRes() {
        return R.string.task_resettingPassword_complete;
    }

    @Override
    protected Void runInBackground(Context context, String... params) {
        // Only params[0], the email, is read, and the response body is ignored.
        MowiApiClient.get(context).postFormData(ApiEndpoints.resetPasswordPath(), "user[email]", params[0]);
        return null;
    }
}
