/*
 * Forwards a dialog button click to the host's cancel method, ignoring which button fired and
 * which dialog.
 */
package com.gardalor.android.framework.dialog;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final DialogHost owner;

    CancelClickListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.cancel();
    }
}
