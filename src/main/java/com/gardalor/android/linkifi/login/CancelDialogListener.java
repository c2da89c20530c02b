/*
 * Negative-button handler for LoginActivity's reset-password confirmation dialog; a click only
 * dismisses the dialog and starts no request.
 */
package com.gardalor.android.linkifi.login;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;

    CancelDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
