/*
 * On any button tap, builds a package URI from the fragment's own package name and starts the
 * system screen showing this app's details. The dialog and the button index are not read.
 */
package app.weather.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * The app's dialog button action that opens the app's settings; kind 1 is the dashboard's
 * "Permission Required" Grant button: it opens this app's details in the system settings, where
 * the location permission can be granted.
 */
public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public OpenAppSettingsListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // target is cast to Fragment, so any other target throws ClassCastException on click.
        Fragment fragment = (Fragment) target;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
