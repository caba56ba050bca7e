/*
 * Builds the alert shown when location services are off. One button sends the user to the system
 * location settings, and the other calls back into the screen so it can check again.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.sensor.GpsRetryListener;

/** The compass screens' GPS-off prompt. */
public final class GpsSettingsDialog {
    private GpsSettingsDialog() {}

    /** The GPS-off prompt: Settings opens the location settings, Retry hands back to the screen. */
    public static Dialog create(Context context, GpsRetryListener retry) {
        // This only builds the dialog, and the caller shows it. AlertDialog dismisses it after
        // either button's listener runs.
        return new AlertDialog.Builder(context)
                .setTitle("GPS settings")
                .setMessage("GPS is not enabled. Do you want to go to settings menu?")
                .setPositiveButton("Settings", (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Retry", (dialog, which) -> retry.onRetry())
                .create();
    }
}
