/*
 * Shows a dialog in which the user edits the password of one access point, then hands the text to
 * a background save. show packs the host fragment, the point key and the current password into the
 * arguments. onCreate unpacks the host and key, and onCreateDialog builds the view from them. The
 * Save button calls savePassword, which starts a SavePasswordTask that reports back through the
 * host. The code relies on onCreate running before onCreateDialog, which is the fragment lifecycle
 * order.
 */
package com.gardalor.android.commonui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gardalor.android.framework.model.AccessPointKey;
import com.google.common.base.Preconditions;

public class EditPointPasswordDialog extends DialogFragment{
    /**
     * Set in onCreateDialog and read by savePassword and SavePasswordTask.onFieldErrors, so both
     * need the dialog to have been created first.
     */
    TextView passwordView;
    AccessPointKey point;
    private Fragment parentFragment;

    public static void show(Fragment parentFragment, AccessPointKey apKey, String initialPassword) {
        // Fails with IllegalArgumentException unless the fragment implements PasswordDialogHost,
        // since savePassword later casts it to that type.
        Preconditions.checkArgument(parentFragment instanceof PasswordDialogHost,
                "parentFragment should be instanceof " + PasswordDialogHost.class.getName());
        // The fixed tag stops a second copy from opening while one is already in the fragment
        // manager, for example after a double tap.
        if(parentFragment.getFragmentManager().findFragmentByTag("edit_password") == null) {
            EditPointPasswordDialog dialog = new EditPointPasswordDialog();
            dialog.setArguments(createArguments(parentFragment, apKey, initialPassword));
            dialog.show(parentFragment.getFragmentManager(), "edit_password");
        }
    }

    private static Bundle createArguments(Fragment parentFragment, AccessPointKey apKey, String initialPassword) {
        Bundle arguments = new Bundle();
        // putFragment stores a reference that the manager can resolve again after recreation, so
        // the parent must already be added to this manager.
        parentFragment.getFragmentManager().putFragment(arguments, "parentFragment", parentFragment);
        arguments.putSerializable("apKey", apKey);
        arguments.putString("originalValue", initialPassword);
        return arguments;
    }

    /**
     * The framework re-creates the fragment through this no-argument constructor, so all state has
     * to travel in the arguments Bundle.
     */
    public EditPointPasswordDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentFragment = getFragmentManager().getFragment(getArguments(), "parentFragment");
        point = (AccessPointKey)getArguments().getSerializable("apKey");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        AlertDialog dlg = new AlertDialog.Builder(getActivity())
                .setTitle(Strings.title_edit_password)
                .setPositiveButton(Strings.action_save, new SaveClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .create();

        LayoutInflater inflater = dlg.getLayoutInflater();
        View dialogView = inflater.inflate(Layouts.edit_password, null);
        ((TextView) dialogView.findViewById(Ids.ssid)).setText(point.ssid);
        passwordView = (TextView) dialogView.findViewById(Ids.password);
        passwordView.setText(arguments.getString("originalValue"));
        ((TextView) dialogView.findViewById(Ids.info)).setMovementMethod(LinkMovementMethod.getInstance());
        dlg.setView(dialogView);

        // allow the soft keyboard to show up for the password field right away
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return dlg;
    }

    /**
     * The text is read at click time. Passing false for finishOnSuccess keeps the activity open
     * after the save completes.
     */
    final void savePassword() {
        CharSequence password = passwordView.getText();
        final PasswordDialogHost host = (PasswordDialogHost) parentFragment;
        new SavePasswordTask(this, getActivity(), host.getMapper(), false, host, password)
                .execute((Void) null);
    }
}
