/*
 * Shares one local weather API server across every caller in the JVM and publishes its address
 * through the "weather.api.url" system property. A helper sets up Robolectric's application and
 * location manager so that the platform reports a given GPS fix.
 */
package com.talrevio.tech.roomtemperature;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;

import weatherapi.WeatherApiServer;

/**
 * Starts the weather API replacement on this machine once and points the app at it; holds the
 * device's place as the platform would.
 */
public final class TestWeather {
    private static WeatherApiServer server;

    private TestWeather() {}

    public static synchronized String start() throws IOException {
        // The server starts only on the first call, and later calls reuse it. Because the method
        // is synchronized, two callers cannot start two servers.
        if (server == null) {
            server = WeatherApiServer.start(0);
        }
        // Set on every call, not only the first, so a test that pointed the property elsewhere
        // gets the local server back.
        System.setProperty("weather.api.url", server.baseUrl());
        return server.baseUrl();
    }

    /** Location granted (with notifications), GPS on and the platform holding this fix. */
    public static void holdLocation(Activity activity, double latitude, double longitude) {
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        LocationManager manager = activity.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The current time keeps the fix recent instead of stamped at zero.
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}
