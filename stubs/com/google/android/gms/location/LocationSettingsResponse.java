package com.google.android.gms.location;

/** Stand-in for Play services' com.google.android.gms.location.LocationSettingsResponse: settings are satisfied. */
public final class LocationSettingsResponse {
}
