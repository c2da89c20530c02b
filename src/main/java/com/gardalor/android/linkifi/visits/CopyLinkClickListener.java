/*
 * Forwards a click on the copy button to EditPointLinkDialog.copyLink, which copies the link
 * field's current raw text.
 */
package com.gardalor.android.linkifi.visits;

import android.view.View;

class CopyLinkClickListener implements View.OnClickListener {
    final EditPointLinkDialog dialog;

    CopyLinkClickListener(EditPointLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.copyLink();
    }
}
