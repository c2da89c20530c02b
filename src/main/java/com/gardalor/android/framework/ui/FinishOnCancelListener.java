/*
 * DialogHelper registers it on its loading dialog, so cancelling the wait also leaves the screen
 * that started it.
 */
package com.gardalor.android.framework.ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Close activity upon dialog cancellation.
 */
final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
  final Activity activity;

  FinishOnCancelListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    activity.finish();
  }
}
