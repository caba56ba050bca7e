/*
 * Looks up the location service in the constructor. If the GPS provider is on, it registers itself
 * for updates and fills its fields from the last known fix. Later fixes arrive through
 * onLocationChanged and overwrite all three position fields together.
 */
package app.sensor;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.annotation.NonNull;

/**
 * The device position from the GPS provider: whether GPS is on, the last fix and its latitude and
 * longitude, kept up to date while the tracker listens (the screen removes it in onDetach).
 */
public final class LocationTracker implements LocationListener {
    public final LocationManager locationManager;
    public boolean isGpsEnabled;
    public Location location;
    public double latitude;
    public double longitude;

    public LocationTracker(Context context) {
        // A null context or a missing service leaves every field at its default: GPS off, no fix,
        // and coordinates of 0.0.
        locationManager = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isGpsEnabled) {
            return;
        }
        try {
            // Updates are requested with a 1000 ms minimum interval and a 1 m minimum distance.
            // Without location permission, the SecurityException is caught and no fix is kept.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 1f, this);
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException noPermission) {
            location = null;
        }
        // With no last fix, latitude and longitude stay 0.0 until the first update. A null
        // location is the only way to tell that from a real position at 0.0.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location fix) {
        location = fix;
        latitude = fix.getLatitude();
        longitude = fix.getLongitude();
    }
}
