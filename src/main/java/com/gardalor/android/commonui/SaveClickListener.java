/*
 * Forwards the dialog's Save button to savePassword and ignores the button index passed in.
 */
package com.gardalor.android.commonui;

import android.content.DialogInterface;

class SaveClickListener implements DialogInterface.OnClickListener {
    final EditPointPasswordDialog dialog;

    SaveClickListener(EditPointPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The this. prefix selects the field, because the parameter named dialog shadows it.
        this.dialog.savePassword();
    }
}
