/*
 * Positive-button handler for the reset-password confirmation; it dismisses the dialog and starts
 * a PasswordResetTask.
 */
package com.gardalor.android.linkifi.login;

import android.content.DialogInterface;

class ResetPasswordDialogListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;
    final String email;

    ResetPasswordDialogListener(LoginActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The email was captured when the dialog was built, so later edits to the email field do
        // not change it.
        new PasswordResetTask(activity).execute(email);
    }
}
