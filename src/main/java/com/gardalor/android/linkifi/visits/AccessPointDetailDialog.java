/*
 * Shows an access point's ssid and formatted MAC address in an alert dialog, with buttons that
 * start a web search for either value or copy it. showAccessPointInfo passes the key through the
 * fragment arguments under "apKey", and onCreateDialog reads it back. onCreateDialog then fills
 * the two text views and wires four listener classes, which call back into searchFor and copyText
 * with the text currently displayed. Copying goes through EditPointLinkDialog.copyToClipboard.
 */
package com.gardalor.android.linkifi.visits;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.gardalor.android.framework.IntentUtils;
import com.gardalor.android.framework.model.AccessPointKey;
import com.gardalor.android.framework.model.MacAddresses;
import com.gardalor.android.linkifi.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Dialog displaying details of an access point (ssid + macAddress), with actions to search/copy
 */
public class AccessPointDetailDialog extends DialogFragment {
    /**
     * Package-visible so the click listeners can read the displayed text; both views are set in
     * onCreateDialog and are null before it runs.
     */
    TextView ssidView;
    TextView macAddressView;

    public static void showAccessPointInfo(Fragment parent, AccessPointKey accessPoint) {
        // The tag lookup stops a second tap from stacking another copy while one is already held
        // by the fragment manager.
        if (parent.getFragmentManager().findFragmentByTag("access_point_info") == null) {
            DialogFragment fragment = new AccessPointDetailDialog();

            Bundle args = new Bundle();
            // Kept in the arguments bundle so the key is restored with the fragment after
            // recreation; putSerializable needs AccessPointKey to be Serializable.
            args.putSerializable("apKey", accessPoint);

            fragment.setArguments(args);
            fragment.show(parent.getFragmentManager(), "access_point_info");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        assert (getActivity() != null);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
            .setTitle(R.string.title_access_point_info)
            .create();
        // Inflated with no parent; it is attached through setView just before the dialog is
        // returned.
        View contentView = dialog.getLayoutInflater().inflate(R.layout.access_point_info, null);

        Bundle args = getArguments();
        AccessPointKey accessPoint = (AccessPointKey) args.getSerializable("apKey");

        ssidView = (TextView) contentView.findViewById(R.id.ssid);
        macAddressView = (TextView) contentView.findViewById(R.id.macAddress);

        ssidView.setText(accessPoint.ssid);
        // The listeners search and copy this formatted text, not the raw macAddress value.
        macAddressView.setText(MacAddresses.formatMac(accessPoint.macAddress));

        contentView.findViewById(R.id.searchSsid).setOnClickListener(new SearchSsidClickListener(this));
        contentView.findViewById(R.id.copySsid).setOnClickListener(new CopySsidClickListener(this));
        contentView.findViewById(R.id.searchMacAddress).setOnClickListener(new SearchMacClickListener(this));
        contentView.findViewById(R.id.copyMacAddress).setOnClickListener(new CopyMacClickListener(this));

        dialog.setView(contentView);
        return dialog;
    }

    /**
     * Does nothing when detached from its activity or when StringUtils.isNotEmpty(query) is false.
     */
    final void searchFor(CharSequence query) {
        FragmentActivity activity = getActivity();

        if (StringUtils.isNotEmpty(query) && activity != null) {
            activity.startActivity(IntentUtils.createWebSearchIntent(query.toString()));
        }
    }

    /**
     * Does nothing when detached; empty text is filtered out inside copyToClipboard.
     */
    final void copyText(CharSequence text) {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            EditPointLinkDialog.copyToClipboard(activity, text);
        }
    }

}
