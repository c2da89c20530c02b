/*
 * Decides what an activity shows at launch by comparing the installed versionCode with the one
 * stored in the private "startup" preferences. isRequired and performRequired handle a first
 * start. performRequired writes the current version, so shouldShowDialog is false afterwards.
 * Otherwise shouldShowDialog tells whether the dialog from createDialog is due. createDialog also
 * stores the version and keeps the checkbox in a field that cancel reads later, so cancel must
 * follow a createDialog call that returned a dialog.
 */
package com.gardalor.android.framework.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.gardalor.android.framework.Id;
import com.gardalor.android.framework.Layout;
import com.gardalor.android.framework.StringResources;

import java.io.IOException;

import timber.log.Timber;

/**
 * What the app shows when it starts. The first start requires the introduction; after an update
 * the newest changelog entry is shown once per version, unless "don't show again" was ticked.
 * The last version shown is kept in the "startup" preferences.
 */
public class StartupDialogHelper implements DialogHost {
    private final Activity activity;
    private final SharedPreferences preferences;
    /**
     * Read once at construction; every version written or compared in this class is this value.
     */
    private final int versionCode;
    /**
     * Null until createDialog inflates the view; cancel reads it, so cancel has to come after
     * createDialog.
     */
    private CheckBox dontShowAgain;

    public StartupDialogHelper(Activity activity) {
        this.activity = activity;
        // The file is private to the app and holds two keys, versionCode and dontShowAgain.
        this.preferences = activity.getSharedPreferences("startup", Context.MODE_PRIVATE);
        this.versionCode = VersionDialog.getPackageInfo(activity).versionCode;
    }

    /**
     * True on the first start, before any version was recorded.
     */
    public boolean isRequired() {
        // This uses contains and not getInt, so a stored 0 still counts as a recorded version.
        return !preferences.contains("versionCode");
    }

    /**
     * Records the version, so that no changelog follows, and shows the introduction's pages.
     */
    public void performRequired() {
        // The version is written before the dialog shows, so the introduction is not repeated even
        // if it is dismissed at once. commit writes synchronously.
        preferences.edit().putInt("versionCode", versionCode).commit();
        int[] pages = {
                StringResources.introduction_page1_title, StringResources.introduction_page1_text,
                StringResources.introduction_page2_title, StringResources.introduction_page2_text,
                StringResources.introduction_page3_title, StringResources.introduction_page3_text};
        StringBuilder message = new StringBuilder();
        // The array holds title and text pairs, so i steps by two: three pages give i = 0, 2 and
        // 4. The length must stay even, or pages[i + 1] runs past the end.
        for (int i = 0; i < pages.length; i += 2) {
            message.append(activity.getString(pages[i])).append('\n')
                    .append(activity.getString(pages[i + 1])).append("\n\n");
        }
        // OK has no listener, so it just closes the dialog. The trim at setMessage drops the blank
        // lines added after the last page.
        new AlertDialog.Builder(activity)
                .setTitle(StringResources.introduction_dialog_title)
                .setMessage(message.toString().trim())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * True after an update, unless the changelog was turned off.
     */
    public boolean shouldShowDialog() {
        // With 12 stored and 13 installed, this is true until the box is ticked. A missing key
        // reads as 0, so a first start passes here too unless performRequired ran.
        return preferences.getInt("versionCode", 0) < versionCode
                && !preferences.getBoolean("dontShowAgain", false);
    }

    /**
     * The newest changelog entry with the "don't show again" box, a button to the full changelog
     * and a close button. Building it marks this version as shown. Null when the changelog cannot
     * be read.
     */
    @Override
    public AlertDialog createDialog() {
        String changelog;
        try {
            changelog = VersionDialog.readChangelog(activity);
        } catch (IOException e) {
            Timber.e(e, "Cannot read the changelog");
            // Returning before the write below leaves the stored version older, so the changelog
            // is tried again at the next start.
            return null;
        }
        preferences.edit().putInt("versionCode", versionCode).commit();

        View view = activity.getLayoutInflater().inflate(Layout.dialog_with_checkbox, null);
        // Kept in the field so that cancel can read the tick once OK is pressed.
        dontShowAgain = (CheckBox) view.findViewById(Id.dontShowAgain);
        // Split with limit 2 cuts at the first blank line: "1.2\n- a\n\n1.1\n- b" gives "1.2\n-
        // a". A changelog with no blank line is shown whole.
        return new AlertDialog.Builder(activity)
                .setTitle(StringResources.changelog_title)
                // The newest entry is the first paragraph.
                .setMessage(changelog.trim().split("\\n\\s*\\n", 2)[0])
                .setView(view)
                .setNeutralButton(StringResources.changelog_show_full,
                        new ShowDialogClickListener(new VersionDialog(activity)))
                .setPositiveButton(android.R.string.ok, new CancelClickListener(this))
                .create();
    }

    /**
     * The close button: a ticked box turns the changelog off for later versions too.
     */
    @Override
    public void cancel() {
        // Writes the box state, ticked or not. Once it is true, shouldShowDialog stays false for
        // every later version.
        preferences.edit().putBoolean("dontShowAgain", dontShowAgain.isChecked()).commit();
    }
}
