/*
 * Finishes a SpiceEntityActivity load. Both outcomes dismiss the progress dialog first. A failure
 * shows the error and finishes the activity, and a success hands the result to onEntityLoaded.
 */
package com.gardalor.android.framework.robospice;

import android.app.ProgressDialog;

import com.gardalor.android.framework.ui.DialogHelper;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

class EntityRequestListener implements RequestListener {
    final SpiceEntityActivity activity;
    final ProgressDialog dialog;

    EntityRequestListener(SpiceEntityActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        dialog.dismiss();
        DialogHelper.showError(activity, spiceException);
        activity.finish();
    }

    @Override
    public void onRequestSuccess(Object o) {
        dialog.dismiss();
        activity.onEntityLoaded(o);
    }
}
