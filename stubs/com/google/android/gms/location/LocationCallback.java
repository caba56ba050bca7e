package com.google.android.gms.location;

/** Stand-in for Play services' LocationCallback (this machine has no Play services). */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
