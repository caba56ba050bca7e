package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' fused location (this machine has no Play services): the client
 * answers from the platform LocationManager, its newest last-known fix and its updates from the
 * GPS and network providers.
 */
public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new PlatformClient(activity.getApplicationContext());
    }

    private static final class PlatformClient implements FusedLocationProviderClient {
        private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();
        private final LocationManager manager;

        PlatformClient(Context context) {
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        @Override
        public Task<Location> getLastLocation() {
            try {
                Location newest = null;
                for (String provider : manager.getAllProviders()) {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
                }
                return Tasks.forResult(newest);
            } catch (SecurityException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            removeLocationUpdates(callback);
            LocationListener listener = new LocationListener() {
                private int delivered;

                @Override
                public void onLocationChanged(Location location) {
                    if (++delivered >= request.maxUpdates) removeLocationUpdates(callback);
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
            };
            try {
                for (String provider : PROVIDERS) {
                    if (manager.isProviderEnabled(provider)) {
                        manager.requestLocationUpdates(provider, request.intervalMillis, 0f, listener, looper);
                    }
                }
            } catch (SecurityException e) {
                return Tasks.forException(e);
            }
            LISTENERS.put(callback, listener);
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = LISTENERS.remove(callback);
            if (listener != null) manager.removeUpdates(listener);
            return Tasks.forResult(null);
        }
    }
}
