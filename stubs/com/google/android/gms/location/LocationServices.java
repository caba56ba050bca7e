package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Play services' com.google.android.gms.location.LocationServices: clients answering from the platform LocationManager. */
public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
