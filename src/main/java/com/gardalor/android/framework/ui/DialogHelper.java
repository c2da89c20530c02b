/*
 * Shared UI helpers: a cancelable, indeterminate loading dialog whose cancellation finishes the
 * activity, and error toasts for failed RoboSpice requests. showError logs every failure and then
 * checks the exception's cause. An HTTP 404 shows the deleted-entity message; anything else shows
 * the network error message.
 */
package com.gardalor.android.framework.ui;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.gardalor.android.framework.StringResources;
import com.octo.android.robospice.persistence.exception.SpiceException;

import timber.log.Timber;

public class DialogHelper {

  public static ProgressDialog createProgressDialog(final Activity activity) {
    return ProgressDialog.show(activity, activity.getString(StringResources.title_loading),
        activity.getString(StringResources.progress_pleaseWait), true, true, new FinishOnCancelListener(activity));
  }

  public static void showError(Context context, SpiceException exception) {
    Timber.e(exception, null);
    Throwable cause = exception.getCause();

    // With a null context the failure is only logged.
    if (context != null) {
      if (isNotFound(cause)) {
        Toast.makeText(context, StringResources.toast_entityWasDeleted, Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(context, StringResources.networkError, Toast.LENGTH_SHORT).show();
      }
    }
  }

  private static boolean isNotFound(Throwable throwable) {
    return throwable instanceof HttpClientErrorException && ((HttpClientErrorException) throwable).getStatusCode() == HttpStatus.NOT_FOUND;
  }
}
