/*
 * On click, copies the MAC address as currently displayed, already formatted, through
 * AccessPointDetailDialog.copyText.
 */
package com.gardalor.android.linkifi.visits;

import android.view.View;

class CopyMacClickListener implements View.OnClickListener {
    final AccessPointDetailDialog dialog;

    CopyMacClickListener(AccessPointDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.copyText(dialog.macAddressView.getText());
    }
}
