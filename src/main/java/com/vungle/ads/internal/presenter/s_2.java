package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * The app's dialog button action that the build parked under this name; kind 1 is the dashboard's
 * "Permission Required" Grant button: it opens this app's details in the system settings, where
 * the location permission can be granted.
 */
public final class s_2 implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Fragment fragment = (Fragment) target;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
