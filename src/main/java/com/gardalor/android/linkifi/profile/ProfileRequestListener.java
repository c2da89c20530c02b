/*
 * Carries the result of the Spice request for the User back to MyProfileFragment, which it holds
 * from construction; each callback calls one of the fragment's display methods, which switches the
 * visible view.
 */
package com.gardalor.android.linkifi.profile;

import com.gardalor.android.framework.model.User;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * Every failure shows the network error, and a result shows the
 * profile.
 */
class ProfileRequestListener implements RequestListener<User> {
  final MyProfileFragment fragment;

  ProfileRequestListener(MyProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRequestFailure(SpiceException spiceException) {
    fragment.showNetworkError();
  }

  @Override
  public void onRequestSuccess(User result) {
    fragment.showProfile(result);
  }
}
