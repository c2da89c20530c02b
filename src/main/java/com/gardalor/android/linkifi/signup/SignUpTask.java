/*
 * Background task for one sign-up: it posts the request as form fields to the sign-up path, gives
 * its ActivityTask base the progress and success message resources, and shows server field errors
 * for email, nickname and password on the matching views of SignUpActivity.
 */
package com.gardalor.android.linkifi.signup;

import android.app.Activity;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.gardalor.android.api.ApiEndpoints;
import com.gardalor.android.framework.task.ActivityTask;
import com.gardalor.android.framework.task.FieldErrors;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;

class SignUpTask extends ActivityTask<SignUpRequest, Void> {

    final SignUpActivity activity;

    SignUpTask(SignUpActivity activity, Activity owner, ObjectMapper objectMapper, boolean finishOnSuccess) {
        super(owner, objectMapper, finishOnSuccess);
        this.activity = activity;
    }

    @Override
    protected int getProgressTitleRes() {
        return R.string.task_signingUp_inProgress;
    }

    @Override
    protected int getSuccessMessageRes() {
        return R.string.task_signingUp_complete;
    }

    @Override
    protected Void runInBackground(Context context, SignUpRequest... args) {
        String path = ApiEndpoints.signUpPath();
        MowiApiClient.get(context).postFormData(path,
                "user[email]", args[0].email,
                "user[password]", args[0].password,
                "user[nickname]", args[0].nickname);
        return null;
    }

    @Override
    public void onFieldErrors(FieldErrors errors) {
        // The confirmation field gets no server error; SignUpActivity checks it locally.
        errors.showFieldError("email", R.string.label_signUpEmail, activity.emailView);
        errors.showFieldError("nickname", R.string.label_signUpNickname, activity.nicknameView);
        errors.showFieldError("password", R.string.label_signUpPassword, activity.passwordView);
    }

}
