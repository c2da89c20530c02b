package com.gardalor.android.linkifi.visits;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.ClipboardManager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import com.gardalor.android.framework.IntentUtils;
import com.gardalor.android.framework.UrlNormalizer;
import com.gardalor.android.framework.model.AccessPointKey;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.R;

import org.apache.commons.lang3.StringUtils;

public class EditPointLinkDialog extends DialogFragment {
    /**
     * Restored in onCreate and refreshed by SaveLinkTask after a successful save; because of the
     * cast in onCreate, the parent passed to showEditLinkDialog must be a VisitsFragment.
     */
    VisitsFragment visitsFragment;
    TextView linkView;

    private TextView statusView;
    /**
     * Read by SaveLinkTask to build the endpoint from its ssid and MAC address.
     */
    AccessPointKey accessPoint;

    public static void showEditLinkDialog(Fragment parent, AccessPointKey accessPoint, String originalValue, LinkEditStatus editStatus) {
        FragmentManager fm = parent.getFragmentManager();

        if (fm.findFragmentByTag("edit_link") == null) {
            DialogFragment dialog = new EditPointLinkDialog();

            Bundle args = new Bundle();

            // putFragment stores a reference that this fragment manager can resolve again after
            // recreation, so the parent must belong to the same manager.
            fm.putFragment(args, "parent", parent);
            args.putSerializable("apKey", accessPoint);

            originalValue = StringUtils.defaultIfEmpty(originalValue, "http://");
            args.putString("originalValue", originalValue);

            args.putSerializable("editStatus", editStatus);
            dialog.setArguments(args);

            dialog.show(fm, "edit_link");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fm = getFragmentManager();
        this.visitsFragment = (VisitsFragment) fm.getFragment(getArguments(), "parent");

        this.accessPoint = (AccessPointKey) getArguments().getSerializable("apKey");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
            .setTitle(R.string.title_edit_link)
            .setPositiveButton(R.string.action_save, new SaveLinkClickListener(this))
            .setNegativeButton(android.R.string.cancel, null)
            .create();
        View contentView = dialog.getLayoutInflater().inflate(R.layout.edit_link, null);

        linkView = (TextView) contentView.findViewById(R.id.link);
        linkView.setText(args.getString("originalValue"));
        dialog.setView(contentView);

        LinkEditStatus editStatus = (LinkEditStatus) args.getSerializable("editStatus");

        statusView = (TextView) contentView.findViewById(R.id.editStatus);

        // EDITABLE has no case, so showStatusMessage is not called and the field keeps its key
        // listener.
        switch (editStatus) {
            case LOGIN_REQUIRED:
                showStatusMessage(R.string.logInToEditLink);
                break;
            case OWNED_BY_SOMEONE_ELSE:
                showStatusMessage(R.string.cannotEditSomeoneElsesLink);
                break;
        }

        contentView.findViewById(R.id.browse).setOnClickListener(new BrowseLinkClickListener(this));
        contentView.findViewById(R.id.copy).setOnClickListener(new CopyLinkClickListener(this));

        // Let the dialog window take input focus and show the soft keyboard
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return dialog;
    }

    final void copyLink() {
        CharSequence linkUrl = linkView.getText();
        FragmentActivity activity = getActivity();

        if (activity != null) {
            copyToClipboard(activity, linkUrl);
        }
    }

    /**
     * Does nothing when StringUtils.isEmpty(text) is true. The toast formats the copied text into its
     * message.
     */
    public static void copyToClipboard(Context context, CharSequence text) {
        // StringUtils.isEmpty is true for both null and zero-length text, so neither copies nor
        // shows a toast.
        if (!StringUtils.isEmpty(text)) {
            // This is the text-only android.text clipboard class; setText replaces whatever clip
            // was there.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(context, context.getString(R.string.toast_copiedToClipboard, text), Toast.LENGTH_SHORT).show();
        }
    }

    private void showStatusMessage(int textId) {
        statusView.setText(textId);
        statusView.setVisibility(View.VISIBLE);

        // Make the link read-only
        linkView.setKeyListener(null);
    }

    /**
     * Opens the normalized URL. Does nothing when the dialog is detached or StringUtils.isEmpty rejects
     * the result.
     */
    final void browseLink() {
        String linkUrl = normalizeUrl(linkView.getText());
        FragmentActivity activity = getActivity();

        if (!StringUtils.isEmpty(linkUrl) && activity != null) {
            activity.startActivity(IntentUtils.createViewIntent(linkUrl));
        }
    }

    /**
     * When StringUtils.isEmpty(linkUrl) is true, URL validation is skipped and the value goes straight
     * to the save task.
     */
    final void saveLink() {
        String linkUrl = normalizeUrl(linkView.getText());

        if (!StringUtils.isEmpty(linkUrl) && !URLUtil.isValidUrl(linkUrl)) {
            linkView.setError(getString(R.string.error_invalidUrl));
        } else {
            // Clears an error left by an earlier invalid attempt before saving.
            linkView.setError(null);
            FragmentActivity activity = getActivity();
            // When the fragment is detached nothing is posted.
            if (activity != null) {
                // SaveLinkTask does the post. finishOnSuccess is false, so the activity stays open.
                new SaveLinkTask(this, activity, MowiApiClient.get(activity).getObjectMapper(), false, linkUrl)
                        .execute((Void) null);
            }
        }
    }

    // An unchanged "http://" hint is treated as empty
    private static String normalizeUrl(CharSequence linkUrl) {
        String normalizedValue = linkUrl == null ? null : linkUrl.toString();
        if ("http://".equals(normalizedValue)) {
            normalizedValue = null;
        }

        return UrlNormalizer.normalize(normalizedValue);
    }
}
