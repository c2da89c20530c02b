/*
 * Forwards a click on the browse button to EditPointLinkDialog.browseLink, which opens the URL
 * currently typed in the field.
 */
package com.gardalor.android.linkifi.visits;

import android.view.View;

class BrowseLinkClickListener implements View.OnClickListener {
    final EditPointLinkDialog dialog;

    BrowseLinkClickListener(EditPointLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.browseLink();
    }
}
