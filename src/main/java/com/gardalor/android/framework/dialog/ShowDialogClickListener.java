/*
 * Answers any dialog button click by having the host build a new dialog and show it, whatever
 * button was pressed.
 */
package com.gardalor.android.framework.dialog;

import android.content.DialogInterface;

class ShowDialogClickListener implements DialogInterface.OnClickListener {
    final DialogHost owner;

    ShowDialogClickListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.createDialog().show();
    }
}
