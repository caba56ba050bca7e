package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play services' com.google.android.gms.location.LocationResult: the fixes of one delivery. */
public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(Collections.unmodifiableList(locations));
    }

    /**
     * There is no getLastLocation() here, unlike in the library's class, so callers read
     * getLocations() instead.
     */
    public List<Location> getLocations() {
        return locations;
    }
}
