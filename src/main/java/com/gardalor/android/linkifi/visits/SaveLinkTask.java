/*
 * Posts an access point's link URL as form data in the background, while ActivityTask shows
 * progress and success messages from the string resources returned here. The key comes from the
 * dialog. On success the dialog's VisitsFragment is refreshed. A "url" field error is shown on the
 * dialog's link field.
 */
package com.gardalor.android.linkifi.visits;

import android.app.Activity;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.gardalor.android.api.ApiEndpoints;
import com.gardalor.android.framework.task.ActivityTask;
import com.gardalor.android.framework.task.FieldErrors;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;

class SaveLinkTask extends ActivityTask<Void, Void> {
    final EditPointLinkDialog dialog;
    final String linkUrl;

    SaveLinkTask(EditPointLinkDialog dialog, Activity activity, ObjectMapper coreMapper, boolean finishOnSuccess, String linkUrl) {
        super(activity, coreMapper, finishOnSuccess);
        this.dialog = dialog;
        this.linkUrl = linkUrl;
    }

    @Override
    protected int getProgressTitleRes() {
        return R.string.task_savingLink_inProgress;
    }

    @Override
    protected int getSuccessMessageRes() {
        return R.string.task_savingLink_complete;
    }

    @Override
    protected Void runInBackground(Context context, Void... unused) {
        // The endpoint is built from the dialog key's ssid and MAC address, and the URL is sent
        // under the form name "link[url]"; a null linkUrl, meaning a cleared link, is passed as it
        // is.
        MowiApiClient.get(context).postFormData(ApiEndpoints.accessPointLinkUrl(dialog.accessPoint.ssid, dialog.accessPoint.macAddress),
          "link[url]", linkUrl);
        return null;
    }

    @Override
    protected void onFieldErrors(FieldErrors errors) {
        errors.showFieldError("url", R.string.label_link, dialog.linkView);
    }

    @Override
    protected void onSuccess(Void unused) {
        // The base success handling runs before the list reload.
        super.onSuccess(unused);
        dialog.visitsFragment.refresh();
    }
}
