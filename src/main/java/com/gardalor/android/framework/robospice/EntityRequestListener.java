package com.gardalor.android.framework.robospice;

import android.app.ProgressDialog;

import com.gardalor.android.framework.ui.DialogHelper;

/**
 * Raw types: the loaded object is handed to onEntityLoaded unchecked.
 */
class EntityRequestListener implements com.octo.android.robospice.f.a.c {
    final SpiceEntityActivity activity;
    final ProgressDialog dialog;

    EntityRequestListener(SpiceEntityActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(com.octo.android.robospice.d.b.e spiceException) {
        // The dialog is dismissed before the error is shown and the activity finishes.
        dialog.dismiss();
        DialogHelper.showError(activity, spiceException);
        activity.finish();
    }

    @Override
    public void a(Object o) {
        dialog.dismiss();
        activity.onEntityLoaded(o);
    }
}
