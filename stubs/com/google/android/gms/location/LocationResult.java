package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** Stand-in for Play services' LocationResult (this machine has no Play services). */
public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }
}
