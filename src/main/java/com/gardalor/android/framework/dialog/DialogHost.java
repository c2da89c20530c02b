/*
 * Package-private contract: build a dialog, then react when it is closed.
 */
package com.gardalor.android.framework.dialog;

import android.app.Dialog;

/**
 * Owner of a dialog: builds a new one on demand and handles its closing buttons.
 */
interface DialogHost {
    Dialog createDialog();

    void cancel();
}
