/*
 * Turns user actions on an access point list entry into toasts, a password dialog or a Wi-Fi
 * connection attempt, using the activity of the fragment given at construction. Editing a password
 * requires a logged-in user who passes point.canView. A click on a locked point tries to join its
 * network with the stored ssid and password. A long press only reports whether a password is
 * stored.
 */
package com.gardalor.android.linkifi.visits;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.gardalor.android.commonui.EditPointPasswordDialog;
import com.gardalor.android.commonui.PointActionListener;
import com.gardalor.android.framework.model.AccessPoint;
import com.gardalor.android.framework.robospice.SpiceListFragment;
import com.gardalor.android.framework.wifi.DeviceIds;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.login.UserSession;

public class AccessPointActionHandler implements PointActionListener {
    /**
     * The activity for every toast, and the host for the password dialog, are read from this
     * fragment on each call rather than stored.
     */
    private final SpiceListFragment fragment;

    public AccessPointActionHandler(SpiceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPointEdit(AccessPoint point) {
        FragmentActivity activity = fragment.getActivity();
        UserSession userSession = UserSession.getInstance(activity);
        Integer loggedInUserId = userSession.getUserId();

        // The null user id is checked first, so canView is only ever called with a real id.
        if (loggedInUserId == null) {
            Toast.makeText(activity, R.string.toast_logInToEditPassword, Toast.LENGTH_SHORT).show();
        } else if (!point.canView(loggedInUserId)) {
            Toast.makeText(activity, R.string.toast_cannotEditPassword, Toast.LENGTH_SHORT).show();
        } else {
            EditPointPasswordDialog.show(fragment, point.getKey(), point.password);
        }
    }

    @Override
    public void onLockedPointClick(AccessPoint point) {
        Context context = fragment.getActivity();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        boolean connected = DeviceIds.connectTo(wifiManager, point.ssid, point.password);
        // The outcome picks the message only; the ssid is formatted into either string.
        int messageRes = connected ? R.string.toast_connectingOk : R.string.toast_connectingError;

        Toast.makeText(context, context.getString(messageRes, point.ssid), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPointLongPress(AccessPoint point) {
        int messageRes = point.hasPassword() ? R.string.toast_canConnect : R.string.toast_cannotConnect;
        Toast.makeText(fragment.getActivity(), messageRes, Toast.LENGTH_SHORT).show();
    }
}
