/*
 * Builds the full-changelog AlertDialog in its constructor: the formatted version name, a blank
 * line, then the whole changelog resource. The static package and changelog readers are shared
 * with StartupDialogHelper in the same package. createDialog only calls create on the builder that
 * the constructor has already set up.
 */
package com.gardalor.android.framework.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.gardalor.android.framework.Raw;
import com.gardalor.android.framework.StringResources;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * The installed version and the full changelog. It is also the host that the startup dialog's
 * "show full" button opens.
 */
public class VersionDialog extends AlertDialog.Builder implements DialogHost {

    public VersionDialog(Context context) {
        super(context);
        String message = context.getString(StringResources.changelog_version_format, getPackageInfo(context).versionName);
        try {
            // On a read failure the error is logged and the message keeps only the version line,
            // so the dialog still opens.
            message += "\n\n" + readChangelog(context);
        } catch (IOException e) {
            Timber.e(e, "Cannot read the changelog");
        }
        setTitle(StringResources.changelog_full_title);
        setMessage(message);
        setPositiveButton(android.R.string.ok, null);
    }

    @Override
    public AlertDialog createDialog() {
        // Each call creates a new AlertDialog from the same builder settings.
        return create();
    }

    /**
     * Nothing to record: the full changelog can be opened at any time.
     */
    @Override
    public void cancel() {
    }

    static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks for the basic PackageInfo, which already holds versionCode and
            // versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The running package is always installed.
            throw new RuntimeException(e);
        }
    }

    /**
     * The changelog text: newest version first, one paragraph per version.
     */
    static String readChangelog(Context context) throws IOException {
        // The stream is closed in finally, even when reading fails. UTF-8 is named so that the
        // text does not depend on the device's default charset.
        InputStream in = context.getResources().openRawResource(Raw.changelog);
        try {
            return IOUtils.toString(in, "UTF-8");
        } finally {
            in.close();
        }
    }
}
