package com.google.android.gms.location;

/** Stand-in for Play services' com.google.android.gms.location.LocationCallback. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
