/*
 * Opens the air-quality, wind-direction and compass screens by navigating MainActivity's host
 * directly, after asking the activity's WeatherViewModel for London's weather from the local
 * server. open first sets up the device: whether a compass feature with accelerometer and
 * magnetometer exists, and whether GPS is enabled with a last fix. Expected values come from the
 * same server answer. Compass turns are checked by feeding sensor events and reading the rotation
 * at which the image's animation ends.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.viewmodel.WeatherViewModel;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.TestWeather;
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Air quality, wind direction and compass, opened from MainActivity with London's weather loaded. */
@RunWith(AndroidJUnit4.class)
public class DirectionsScreensTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Launches the app and opens the screen as the dashboard's card does, the device as set up before. */
    private Fragment open(int destination, boolean compass, Location gpsFix) throws Exception {
        TestWeather.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The feature flag and sensors are set before navigating, so the screen finds the device
        // as configured when it is created.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, compass);
        if (compass) {
            ShadowSensorManager sensors = shadowOf(activity.getSystemService(SensorManager.class));
            sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
        LocationManager locations = activity.getSystemService(LocationManager.class);
        // GPS is enabled only when a fix is given, and a null fix leaves no last known location.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsFix != null);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, gpsFix);
        // ViewModelProvider on the activity returns the same instance to every other requester
        // scoped to this activity, so the London request is already made when the screen opens.
        new ViewModelProvider(activity).get(WeatherViewModel.class).getWeatherData("London");
        nav().navigate(destination);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The host's primary navigation fragment is the screen just opened, and callers cast it to
        // the expected type.
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private NavController nav() {
        return host().getNavController();
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** London's current weather as the replacement answers it. */
    private static JSONObject current() throws Exception {
        try (InputStream in = new URL(TestWeather.start() + "current.json?key=k&q=London&aqi=yes").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("current");
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 100 ms looper time and 25 ms real sleep let the HTTP answer arrive;
        // the final assert fails the test if it never does.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Device heading of the accelerometer/magnetometer pair: lying flat, top pointing east. */
    private void turnDeviceEast() {
        ShadowSensorManager sensors = shadowOf(activity.getSystemService(SensorManager.class));
        SensorManager manager = activity.getSystemService(SensorManager.class);
        // Gravity along z alone means the device lies flat, and the magnetometer reading sets the
        // heading that the rotation checks below expect as east.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[]{0f, 0f, 9.81f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), new float[]{-20f, 0f, -40f}).build());
        // Lets the screen run the work that the two events post, including starting the rotation
        // animation.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The rotation, in degrees, that the view's animation leaves it at. */
    private static float turnedTo(View view) {
        Animation animation = view.getAnimation();
        // Sizes must be given before getTransformation; their values do not matter, since only the
        // angle is read.
        animation.initialize(100, 100, 100, 100);
        Transformation end = new Transformation();
        animation.getTransformation(0, end);
        // The call at time 0 starts the animation, and one far past any short duration yields its
        // end state.
        animation.getTransformation(10_000, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        // In a rotation matrix the x scale is the cosine and the y skew the sine, so atan2
        // recovers the angle. A turn of -90 degrees has sine -1 and cosine 0, and atan2(-1, 0) is
        // -90.
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    @Test
    public void airQualityShowsTheLevelAndPollutantsAndAFreeUserTheBuyPremiumCard() throws Exception {
        AirDirectionFragment air = (AirDirectionFragment) open(R.id.airDirectionFragment, false, null);
        await(() -> text(air.getBinding().locationName).equals("London"));
        JSONObject quality = current().getJSONObject("air_quality");
        int index = quality.getInt("us-epa-index");
        String[] levels = {"Good", "Moderate", "Unhealthy for sensitive group", "Unhealthy", "Very Unhealthy", "Hazardous"};
        // Each index maps to a band the shown value must fall in. For example, index 2 means
        // "Moderate" with a value from 90 to 100.
        int[][] bands = {{45, 50}, {90, 100}, {131, 150}, {180, 200}, {250, 300}, {350, 400}};
        assertEquals(levels[index - 1], text(air.getBinding().aqiLevel));
        int value = Integer.parseInt(text(air.getBinding().aqiValue));
        assertTrue(value >= bands[index - 1][0] && value <= bands[index - 1][1]);
        // The seek bar shows the gb-defra-index, not the US EPA one.
        assertEquals(quality.getInt("gb-defra-index"), air.getBinding().colorSeekBar.getProgress());
        // The pollutant texts are the doubles as Java prints them, so 12 appears as "12.0".
        assertEquals(String.valueOf(quality.getDouble("pm10")), text(air.getBinding().pm10));
        assertEquals(String.valueOf(quality.getDouble("pm2_5")), text(air.getBinding().pm25));
        assertEquals(String.valueOf(quality.getDouble("so2")), text(air.getBinding().so2));
        assertTrue(text(air.getBinding().lastUpdated).matches("Last updated at \\d{1,2} [AP]M"));

        assertEquals(View.VISIBLE, air.getBinding().whenNoPremium.getVisibility());
        assertEquals(View.GONE, air.getBinding().whenPremium.getVisibility());
        air.getBinding().buyPremium.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.premiumFragment, nav().getCurrentDestination().getId());
        // The default of true makes a missing argument fail: opened from here, the offer must
        // carry fromSplash false.
        assertFalse(nav().getCurrentBackStackEntry().getArguments().getBoolean("fromSplash", true));
    }

    @Test
    public void windDirectionShowsTheWindInMphThenKphAndTurnsWithTheCompass() throws Exception {
        DirectionsFragment wind = (DirectionsFragment) open(R.id.directionsFragment, true, fix(51.5074, -0.1278));
        JSONObject current = current();
        // Built the way the screen's text is expected to read; a wind_mph of 8.1 gives "8.1mph".
        String mph = current.getDouble("wind_mph") + "mph";
        await(() -> text(wind.getBinding().windSpeed).equals(mph));
        assertEquals(current.getString("wind_dir"), text(wind.getBinding().windDirection));
        assertEquals(View.GONE, wind.getBinding().tvSensor.getVisibility());

        wind.getBinding().kmhClick.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(current.getDouble("wind_kph") + "kph", text(wind.getBinding().windSpeed));
        // The chosen unit's button has a background and the other has none.
        assertTrue(wind.getBinding().kmhClick.getBackground() != null);
        assertTrue(wind.getBinding().mphClick.getBackground() == null);

        turnDeviceEast();
        // Turning the device's top to the east turns the image by -90 degrees, within half a
        // degree.
        assertEquals(-90f, turnedTo(wind.getBinding().compassImage), 0.5f);
    }

    @Test
    public void windDirectionDueSouthOfTheQiblaOnItsMeridianStartsTheCompass() throws Exception {
        DirectionsFragment wind = (DirectionsFragment) open(R.id.directionsFragment, true, fix(0.0, 39.826206));
        // Due south on the same meridian, the bearing is due north, 0 degrees, and the compass
        // must still be created.
        assertEquals(0, wind.angleDegrees);
        assertTrue(wind.compass != null);
    }

    @Test
    public void bothCompassesTurnAgainAfterTheAppComesBack() throws Exception {
        DirectionsFragment wind = (DirectionsFragment) open(R.id.directionsFragment, true, fix(51.5074, -0.1278));
        // After a pause and resume, the sensors must still drive the image, so a turn made after
        // resuming still moves it.
        controller.pause().resume();
        turnDeviceEast();
        assertEquals(-90f, turnedTo(wind.getBinding().compassImage), 0.5f);

        // The compass screen is then opened from the wind screen and put through the same pause
        // and resume.
        nav().navigate(R.id.windDirectionFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        WindDirectionFragment compass = (WindDirectionFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
        controller.pause().resume();
        turnDeviceEast();
        assertEquals(-90f, turnedTo(compass.getBinding().needleImage), 0.5f);
    }

    @Test
    public void withoutACompassTheWindScreenKeepsTheNoSensorHint() throws Exception {
        DirectionsFragment wind = (DirectionsFragment) open(R.id.directionsFragment, false, fix(51.5074, -0.1278));
        assertEquals(View.VISIBLE, wind.getBinding().tvSensor.getVisibility());
        // Without the compass feature, no compass object is made and the hint stays visible.
        assertTrue(wind.compass == null);
    }

    @Test
    public void compassWorksOutTheBearingFromTheGpsFixAndTurnsTheNeedle() throws Exception {
        WindDirectionFragment compass = (WindDirectionFragment) open(R.id.windDirectionFragment, true, fix(40.7128, -74.0060));
        assertEquals(58, compass.angleDegrees); // New York: the qibla lies 58.5° east of north
        assertEquals(View.GONE, compass.getBinding().tvSensor.getVisibility());
        turnDeviceEast();
        assertEquals(-90f, turnedTo(compass.getBinding().needleImage), 0.5f);
    }

    @Test
    public void compassWithGpsOffOffersTheGpsSettings() throws Exception {
        open(R.id.windDirectionFragment, true, null);
        // With GPS disabled, the screen asks through an AlertDialog, read here as the latest one
        // Robolectric recorded.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("GPS is not enabled. Do you want to go to settings menu?", shadowOf(prompt).getMessage().toString());
    }
}
