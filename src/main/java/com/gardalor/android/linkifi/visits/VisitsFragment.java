/*
 * Shows the visit history list and keeps it current. onCreate sets up the adapter, loader 0 with
 * VisitsLoaderCallbacks, and two one-minute RepeatingTasks. onResume starts the timers and
 * registers for ScanBatch events that feed the adapter, and onPause undoes both. A refresh drops
 * cached AccessPoint spice data and forces loader 0 to reload, after which onVisitsLoaded ends the
 * refresh indicator. It also opens the edit-link and detail dialogs, decides edit rights from
 * UserSession, and acts as the password dialog host by posting through the API client.
 */
package com.gardalor.android.linkifi.visits;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.internal.view.SupportMenuItem;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.gardalor.android.commonui.PasswordDialogHost;
import com.gardalor.android.commonui.PointActionListener;
import com.gardalor.android.framework.Id;
import com.gardalor.android.framework.RepeatingTask;
import com.gardalor.android.framework.model.AccessPoint;
import com.gardalor.android.framework.model.AccessPointKey;
import com.gardalor.android.framework.robospice.RefreshableSpiceListFragment;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.MowiApplication;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.login.UserSession;
import com.gardalor.android.linkifi.scanning.ScanBatch;

public class VisitsFragment extends RefreshableSpiceListFragment implements PasswordDialogHost {
    /**
     * One minute between list refreshes.
     */
    private static final long REFRESH_INTERVAL_MILLIS = DateUtils.MINUTE_IN_MILLIS;

    /**
     * The same minute, given to the timer that runs UploadStartTask.
     */
    private static final long UPLOAD_INTERVAL = DateUtils.MINUTE_IN_MILLIS;

    /**
     * Set in onCreate; getEditStatus reads the login state and user id from it.
     */
    private UserSession loginManager;

    /**
     * Package-visible; created in onCreate before the loader starts and before onViewCreated
     * attaches it to the list.
     */
    VisitsAdapter adapter;

    private RepeatingTask refreshTimer;
    private RepeatingTask uploadTimer;

    /**
     * Safe to build at field initialization because the handler reads the activity only when an
     * action arrives.
     */
    private PointActionListener actionListener = new AccessPointActionHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loginManager = UserSession.getInstance(getActivity());

        adapter = new VisitsAdapter(this);

        // Loader id 0 must match the getLoader(0) call in onRefresh.
        getLoaderManager().initLoader(0, null, createLoaderCallbacks());

        refreshTimer = new RepeatingTask(REFRESH_INTERVAL_MILLIS, new ScanRefreshTask(this));
        uploadTimer = new RepeatingTask(UPLOAD_INTERVAL, new UploadStartTask(this));
    }

    private LoaderManager.LoaderCallbacks<Cursor> createLoaderCallbacks() {
        return new VisitsLoaderCallbacks(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListView listView = getListView();
        listView.setDividerHeight(1);
        listView.setFastScrollEnabled(true);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
        setEmptyText(getString(R.string.emptyText_noVisits));
        setListAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timers are created in onCreate and released here; onResume and onPause use them, and
        // the fragment lifecycle runs those calls between onCreate and onDestroy.
        refreshTimer = null;
        uploadTimer = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTimer.start();
        uploadTimer.start();
        // Paired with the unregister call in onPause, so scan events are only received while the
        // fragment is resumed.
        MowiApplication.registerEventBus(getActivity(), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshTimer.stop();
        uploadTimer.stop();
        MowiApplication.unregisterEventBus(getActivity(), this);
    }

    /**
     * Called by the event bus for each ScanBatch and hands the newest batch to the adapter.
     */
    public void onEvent(ScanBatch newScan) {
        adapter.setScanResult(newScan);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Id.refresh is looked up in the menu that super.onCreateOptionsMenu has just filled.
        MenuItem refreshItem = menu.findItem(Id.refresh);

        // Show the refresh action in the action bar when there is room
        if (refreshItem instanceof SupportMenuItem) {
            ((SupportMenuItem) refreshItem).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    protected void onRefresh() {
        // Dropping AccessPoint entries from the spice cache means results such as
        // EditStatusRequest's are fetched again rather than reused.
        spiceManager.removeDataFromCache(AccessPoint.class);
        getLoaderManager().getLoader(0).forceLoad();
    }

    /**
     * Called by VisitsLoaderCallbacks after each load; ends the refresh indicator that the pull
     * gesture or the refresh menu item turned on.
     */
    void onVisitsLoaded() {
        refreshComplete();
    }

    public void showEditLinkDialog(AccessPoint point) {
        EditPointLinkDialog.showEditLinkDialog(this, point.getKey(), point.getCardUrl(), getEditStatus(point));
    }

    private LinkEditStatus getEditStatus(AccessPoint point) {
        // A logged-in owner gets EDITABLE, a logged-in non-owner gets OWNED_BY_SOMEONE_ELSE, and a
        // logged-out user gets LOGIN_REQUIRED whoever owns the point.
        return loginManager.isLoggedIn() ?
          (point.isOwnedBy(loginManager.getUserId()) ? LinkEditStatus.EDITABLE : LinkEditStatus.OWNED_BY_SOMEONE_ELSE) :
          LinkEditStatus.LOGIN_REQUIRED;
    }

    /**
     * Public entry point used by SaveLinkTask after a save.
     */
    public void refresh() {
        onRefresh();
    }

    public void showAccessPointDetails(AccessPointKey accessPoint) {
        AccessPointDetailDialog.showAccessPointInfo(this, accessPoint);
    }

    public PointActionListener getActionListener() {
        return actionListener;
    }

    @Override
    public void onPasswordSaved() {
        // A saved password reloads the list in the same way as a manual refresh.
        onRefresh();
    }

    @Override
    public ObjectMapper getMapper() {
        return MowiApiClient.get(getActivity()).getObjectMapper();
    }

    @Override
    public void post(String uri, String... params) {
        MowiApiClient.get(getActivity()).postFormData(uri, params);
    }
}
