/*
 * A ResourceTask that sets the user's card. createResource builds a UserRequest that carries
 * user[card_id] with the card id, and the progress and success messages come from two string
 * resources. onSuccess runs the base handling first, then makes the fragment reload its profile
 * with refresh set to true.
 */
package com.gardalor.android.linkifi.profile;

import android.app.Activity;

import com.gardalor.android.framework.model.Resource;
import com.gardalor.android.framework.model.ResourceTask;
import com.gardalor.android.framework.api.ApiClient;
import com.gardalor.android.linkifi.R;

class UpdateCardTask extends ResourceTask<Void> {

  final MyProfileFragment fragment;

  final int cardId;

  UpdateCardTask(MyProfileFragment fragment, Activity activity, ApiClient apiClient,
      boolean finishOnSuccess, int cardId) {
    super(activity, apiClient, finishOnSuccess);
    this.fragment = fragment;
    this.cardId = cardId;
  }

  @Override
  protected int getProgressTitleRes() {
    return R.string.task_updatingProfile_inProgress;
  }

  @Override
  protected int getSuccessMessageRes() {
    return R.string.task_updatingProfile_complete;
  }

  @Override
  protected Resource<Void> createResource() {
    UserRequest req = new UserRequest();
    // The id is sent as its decimal string, so 42 becomes "42".
    req.attributes.add("user[card_id]", Integer.toString(cardId));
    return req;
  }

  @Override
  protected void onSuccess(Void result) {
    super.onSuccess(result);
    fragment.loadProfile(true);
  }

}
