/*
 * Bridges the edit-link dialog's Save button to EditPointLinkDialog.saveLink; the button index is
 * ignored.
 */
package com.gardalor.android.linkifi.visits;

import android.content.DialogInterface;

class SaveLinkClickListener implements DialogInterface.OnClickListener {
    final EditPointLinkDialog dialog;

    SaveLinkClickListener(EditPointLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.saveLink();
    }
}
