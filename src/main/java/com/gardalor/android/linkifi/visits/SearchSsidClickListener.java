package com.gardalor.android.linkifi.visits;

import android.view.View;

/**
 * Searches the web for the SSID text currently shown.
 */
class SearchSsidClickListener implements View.OnClickListener {
    final AccessPointDetailDialog dialog;

    SearchSsidClickListener(AccessPointDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.searchFor(dialog.ssidView.getText());
    }
}
