/*
 * Shows one user's profile, chosen by the "id" extra. onCreate hides the card area and loads the
 * profile through the cached request from createRequest; onEntityLoaded then fills in the
 * nickname, public contact and card. A separate BitmapSpiceManager, started in onStart and stopped
 * in onStop, loads the card's images. The refresh menu item calls loadEntity with true, where
 * onCreate passes false, and Up navigates to the main activity.
 */
package com.gardalor.android.linkifi.users;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.gardalor.android.framework.model.Card;
import com.gardalor.android.framework.model.UserProfile;
import com.gardalor.android.framework.robospice.SpiceEntityActivity;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.indicators.NoOpIndicatorSource;
import com.gardalor.android.linkifi.main.MainActivity;
import com.gardalor.android.linkifi.userlink.ActivityUserOpener;
import com.gardalor.android.linkifi.cards.VisitViewHolder;
import com.octo.android.robospice.request.CachedSpiceRequest;
import com.octo.android.robospice.spicelist.simple.BitmapSpiceManager;

import org.apache.commons.lang3.StringUtils;

public class UserDetailActivity extends SpiceEntityActivity<UserProfile> {

    private final BitmapSpiceManager requestManager =
            new BitmapSpiceManager();

    private int userId;

    public static Intent createIntent(Context ctxt, int userId) {
        return new Intent(ctxt, UserDetailActivity.class).putExtra("id", userId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, which is then used as the user id.
        userId = getIntent().getIntExtra("id", 0);
        setContentView(R.layout.user_detail);
        // A null card shows the empty-card message until the profile arrives.
        bindCard(R.id.cardContainer, null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Must follow reading userId, since createRequest builds its request from it.
        loadEntity(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestManager.start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // shouldStop is only called on a manager that was started.
        if (requestManager.isStarted()) {
            requestManager.shouldStop();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.refresh_only_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
        case android.R.id.home:
            NavUtils.navigateUpTo(this, MainActivity.createIntent(this));
            break;
        case R.id.refresh:
            loadEntity(true);
            break;
        default:
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onEntityLoaded(UserProfile user) {
        // The nickname serves as both the window title and the profile text.
        setTitle(user.nickname);
        ((TextView) findViewById(R.id.userNickname)).setText(user.nickname);
        String publicContact = user.publicContact;
        // Blank covers null, empty and whitespace-only values, all replaced by the placeholder
        // string.
        if (StringUtils.isBlank(publicContact)) {
            publicContact = getString(R.string.emptyText_userPublicContact);
        }
        ((TextView) findViewById(R.id.userPublicContact)).setText(publicContact);
        bindCard(R.id.cardContainer, user.card);
    }

    /**
     * Shows exactly one of the card container and the empty message. A non-null card gets a new
     * VisitViewHolder whose owner clicks open users from this activity and whose images load
     * through requestManager.
     */
    private void bindCard(int containerId, Card card) {
        View container = findViewById(containerId);
        View emptyMessage = findViewById(R.id.emptyText_userCard);
        if (card != null) {
            container.setVisibility(View.VISIBLE);
            emptyMessage.setVisibility(View.GONE);
            VisitViewHolder holder = new VisitViewHolder(container, NoOpIndicatorSource.INSTANCE);
            holder.setOwnerClickListener(new ActivityUserOpener(this));
            holder.bind(card, requestManager);
        } else {
            container.setVisibility(View.GONE);
            emptyMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected CachedSpiceRequest<UserProfile> createRequest() {
        // The base class gets its request here; the id is the one read in onCreate.
        return new UserDetailRequest(userId).cachedRequest();
    }
}
