/*
 * Posts a new password for one access point in the background and reports the outcome. The URL is
 * built from the dialog's point ssid and MAC address, and the text is sent as the point[password]
 * pair. A password field error is shown on the dialog's password view, and success is passed on to
 * the host.
 */
package com.gardalor.android.commonui;

import android.app.Activity;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.gardalor.android.api.ApiEndpoints;
import com.gardalor.android.framework.task.ActivityTask;
import com.gardalor.android.framework.task.FieldErrors;

class SavePasswordTask extends ActivityTask<Void, Void> {
    final EditPointPasswordDialog dialog;
    final PasswordDialogHost host;
    final CharSequence password;

    SavePasswordTask(EditPointPasswordDialog dialog, Activity activity, ObjectMapper mapper, boolean finishOnSuccess, PasswordDialogHost host, CharSequence password) {
        super(activity, mapper, finishOnSuccess);
        this.dialog = dialog;
        this.host = host;
        this.password = password;
    }

    @Override
    protected int getProgressTitleRes() {
        return Strings.task_savingPassword_inProgress;
    }

    @Override
    protected int getSuccessMessageRes() {
        return Strings.task_savingPassword_complete;
    }

    @Override
    protected Void runInBackground(Context c, Void... params) {
        // The CharSequence becomes a String only here, when the request is built.
        host.post(ApiEndpoints.pointUrl(dialog.point.ssid, dialog.point.macAddress)
                , "point[password]", password.toString());
        return null;
    }

    @Override
    protected void onFieldErrors(FieldErrors fieldErrors) {
        fieldErrors.showFieldError("password", Strings.label_pointPassword, dialog.passwordView);
    }

    @Override
    protected void onSuccess(Void aVoid) {
        // The base class handles success first, so the host's callback comes after that handling.
        super.onSuccess(aVoid);
        host.onPasswordSaved();
    }
}
