package com.gardalor.android.linkifi.visits;

import android.view.View;

/**
 * Searches the web for the formatted MAC address shown in the dialog.
 */
class SearchMacClickListener implements View.OnClickListener {
    final AccessPointDetailDialog dialog;

    SearchMacClickListener(AccessPointDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.searchFor(dialog.macAddressView.getText());
    }
}
