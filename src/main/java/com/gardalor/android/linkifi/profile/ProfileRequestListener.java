package com.gardalor.android.linkifi.profile;

import com.gardalor.android.framework.model.User;

/**
 * Both callbacks are named a. Every failure shows the network error, and a result shows the
 * profile.
 */
class ProfileRequestListener implements com.octo.android.robospice.f.a.c<User> {
  final MyProfileFragment fragment;

  ProfileRequestListener(MyProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(com.octo.android.robospice.d.b.e spiceException) {
    fragment.showNetworkError();
  }

  @Override
  public void a(User result) {
    fragment.showProfile(result);
  }
}
