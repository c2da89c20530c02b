/*
 * On click, copies the ssid text currently displayed in AccessPointDetailDialog through its
 * copyText method.
 */
package com.gardalor.android.linkifi.visits;

import android.view.View;

class CopySsidClickListener implements View.OnClickListener {
    final AccessPointDetailDialog dialog;

    CopySsidClickListener(AccessPointDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.copyText(dialog.ssidView.getText());
    }
}
