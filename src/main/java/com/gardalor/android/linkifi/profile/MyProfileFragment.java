/*
 * Shows the signed-in user's profile, or a login prompt, by switching which child of the inflated
 * container is visible. onViewCreated wires the views and calls loadProfile. When logged out,
 * loadProfile shows the login view; otherwise it shows the progress view while a Spice request for
 * the User runs, and ProfileRequestListener then calls showProfile or showNetworkError. Login
 * results, logout and a picked card all lead back to loadProfile; a picked card gets there through
 * UpdateCardTask once the update succeeds.
 */
package com.gardalor.android.linkifi.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.apache.commons.lang3.StringUtils;

import com.gardalor.android.framework.model.Card;
import com.gardalor.android.framework.model.User;
import com.gardalor.android.framework.pick.PickActivity;
import com.gardalor.android.framework.robospice.SpiceFragment;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.cards.VisitViewHolder;
import com.gardalor.android.linkifi.indicators.NoOpIndicatorSource;
import com.gardalor.android.linkifi.userlink.ActivityUserOpener;
import com.gardalor.android.linkifi.login.UserSession;
import com.octo.android.robospice.request.CachedSpiceRequest;

public class MyProfileFragment extends SpiceFragment {

  private ViewGroup container;

  private View progressView;
  private TextView errorView;
  private View entityView;
  private View loginView;

  private TextView nicknameView;
  private TextView publicContactView;

  private View cardContainerView;
  private View emptyCardView;

  private UserSession session;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The session must exist before onViewCreated calls loadProfile and before the menu checks
    // isLoggedIn.
    session = UserSession.getInstance(getActivity());

    this.container = (ViewGroup) inflater.inflate(R.layout.my_profile, container, false);

    // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
    // fragment.
    setHasOptionsMenu(true);

    return this.container;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    progressView = view.findViewById(R.id.progress);
    errorView = (TextView) view.findViewById(R.id.errorText);
    entityView = view.findViewById(R.id.entityContainer);

    loginView = view.findViewById(R.id.login);
    loginView.setOnClickListener(new LoginClickListener(this));

    nicknameView = (TextView) view.findViewById(R.id.userNickname);
    publicContactView = (TextView) view.findViewById(R.id.userPublicContact);

    cardContainerView = view.findViewById(R.id.cardContainer);
    emptyCardView = view.findViewById(R.id.emptyText_userCard);
    // Starts with the empty-card placeholder until a profile that has a card arrives.
    showCard(null);

    loadProfile(false);
  }

  /**
   * user must be non-null. When isBlank accepts the contact, the placeholder text is shown instead.
   */
  protected void showProfile(User user) {
    nicknameView.setText(getString(R.string.format_userNickname, user.nickname));

    String publicContact = user.publicContact;
    if (StringUtils.isBlank(publicContact)) {
      publicContact = getString(R.string.emptyText_userPublicContact);
    }
    publicContactView.setText(publicContact);

    showOnly(entityView);
    showCard(user.card);
  }

  // Makes the given child of the container visible and hides all others.
  private void showOnly(View targetView) {
    // Only direct children of the container are switched, so the progress, error, entity and login
    // views must be direct children; any other direct child is hidden as well.
    for (int i = container.getChildCount() - 1; i >= 0; i--) {
      View child = container.getChildAt(i);
      child.setVisibility(child == targetView ? View.VISIBLE : View.GONE);
    }
  }

  protected void showNetworkError() {
    errorView.setText(R.string.networkError);
    showOnly(errorView);
  }

  private void showCard(Card card) {
    if (card != null) {
      cardContainerView.setVisibility(View.VISIBLE);
      emptyCardView.setVisibility(View.GONE);

      // A new holder is built on each call and bound to the same card container; owner clicks open
      // the user through ActivityUserOpener.
      VisitViewHolder holder = new VisitViewHolder(cardContainerView, NoOpIndicatorSource.INSTANCE);
      holder.setOwnerClickListener(new ActivityUserOpener(getActivity()));
      holder.bind(card, spiceListManager);

    } else {
      cardContainerView.setVisibility(View.GONE);
      emptyCardView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.my_profile_menu, menu);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    boolean loggedIn = isLoggedIn();
    // Logout is disabled while no session is logged in, so it cannot run twice in a row.
    menu.findItem(R.id.logout).setEnabled(loggedIn);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = true;
    switch (item.getItemId()) {
    case R.id.refresh: {
      loadProfile(true);
      break;
    }
    case R.id.logout: {
      logout();
      break;
    }

    default:
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  private void logout() {
    session.logout();
    // The session is now logged out, so loadProfile shows the login view.
    loadProfile(false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent activityResult) {
    super.onActivityResult(requestCode, resultCode, activityResult);
    // 10 and 11: login finished; 12: a card was picked
    if ((requestCode == 10 || requestCode == 11) && resultCode == Activity.RESULT_OK) {
      loadProfile(true);

    } else if (requestCode == 12 && resultCode == Activity.RESULT_OK) {

      // The picked item is cast to Card, so the pick started with code 12 must return a Card.
      Card card = (Card) PickActivity.getItem(activityResult);
      // false keeps the activity open. On success the task reloads the profile itself.
      new UpdateCardTask(this, getActivity(), MowiApiClient.get(getActivity()), false, card.id)
          .execute();
    }
  }

  protected void loadProfile(boolean refresh) {
    if (!isLoggedIn()) {
      showOnly(loginView);

    } else {
      showOnly(progressView);

      ProfileRequest req = new ProfileRequest();

      // The request uses the fixed cache key "profile" and -1L.
      CachedSpiceRequest baseRequest = new CachedSpiceRequest<User>(req,
          "profile", -1L);

      CachedSpiceRequest request = baseRequest;
      // On refresh, a second CachedSpiceRequest wraps the same spice request and cache key with
      // -1L again.
      if (refresh) {
        request = new CachedSpiceRequest<User>(baseRequest.getSpiceRequest(),
            baseRequest.getRequestCacheKey(), -1L);
      }

      // The listener keeps this fragment and passes the outcome to showProfile or
      // showNetworkError.
      spiceManager.execute(request, new ProfileRequestListener(this));
    }
  }

  private boolean isLoggedIn() {
    return session.isLoggedIn();
  }
}
