/*
 * Drives the app through Robolectric from the splash to the marine screen, with the weather API
 * address taken from a system property so each test can point it at the TestWeather server or at
 * an address where no server answers. openMarine must run first in every test: it builds the
 * activity, holds a location, sets the preferences that skip onboarding and the widget dialog, and
 * stores the activity that nav() and the view model lookup read. await keeps the main looper
 * turning while the load finishes, and field reads numbers out of the server's raw JSON, so the
 * expected texts follow whatever the server answers.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.TestWeather;
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.binding.DetailBinding;
import app.util.PrefsHelper;
import app.weather.ui.TemperatureUnit;
import app.viewmodel.WeatherViewModel;

/** The marine screen, opened from the dashboard's marine card, for a coastal place held by the platform (Lisbon):
 * its values in the chosen unit, its change-location card, and its failure panel. */
@RunWith(AndroidJUnit4.class)
public class MarineWeatherTest {
    /**
     * Set by openMarine; nav() and the view model lookup only work after that call.
     */
    private MainActivity activity;

    @Before
    @After
    public void forgetThePreferences() {
        PrefsHelper.sharedPreferences().edit().clear().commit();
    }

    /** Splash, premium offer closed by back, dashboard, then its marine card. */
    private MarineWeatherFragment openMarine(String weatherUrl) {
        // Set before the activity is built so that the weather calls made from launch onward use
        // this base address.
        System.setProperty("weather.api.url", weatherUrl);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lisbon's coordinates; the same pair goes into the marine.json query below, so the
        // expected values describe the very place the screen loaded.
        TestWeather.holdLocation(activity, 38.72, -9.13);
        // first_open false skips onboarding, and the widget flag true keeps the add-widget dialog
        // from covering the dashboard after the splash.
        PrefsHelper.put("first_open", false);
        PrefsHelper.put("hasShownAddWidgetDialogOnce", true);
        // Six seconds of main-looper time carries the app past the splash to the premium offer.
        idle(6);
        // Back closes the premium offer and leaves the dashboard showing, where the marine card
        // can be found.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        activity.findViewById(R.id.marineCard).performClick();
        idle(1);
        // Fails early with a clear message if the card did not navigate, before the cast below can
        // throw.
        assertEquals(R.id.marineWeatherFragment, nav().getCurrentDestination().getId());
        // The nav host's primary navigation fragment is its current destination, which the assert
        // above proved is the marine screen.
        return (MarineWeatherFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController();
    }

    /**
     * Advances the main looper's clock by the given seconds, running timers and posted work that
     * fall due in that time.
     */
    private static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /**
     * Each of up to 200 rounds runs 100 ms of looper time and sleeps 25 ms of real time, about 5 s
     * of wall time in all, so work off the main thread can post back; the final assert fails the
     * test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Takes the first "name": number pair in the text, so "maxtemp_c": 21.4 gives 21.4; the assert
     * carries the field name as its message when the key is absent.
     */
    private static double field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(-?[\\d.]+)").matcher(json);
        assertTrue(name, m.find());
        return Double.parseDouble(m.group(1));
    }

    @Test
    public void showsTheMarineDayInCelsiusAndInFahrenheitAfterTheFahrenheitCard() throws Exception {
        String url = TestWeather.start();
        MarineWeatherFragment fragment = openMarine(url);
        DetailBinding binding = fragment.getBinding();
        // The success panel alone is not enough: the wait also needs a Celsius reading, so the
        // text is filled before the asserts run.
        await(() -> binding.success.getVisibility() == View.VISIBLE && binding.temperatureText.getText().toString().contains("°C"));
        String json;
        // Fetches the same coordinates and a single day from the server the screen used, so each
        // expected string comes from the server's own answer.
        try (InputStream in = new URL(url + "marine.json?key=k&q=38.72,-9.13&days=1").openStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The expected numbers go through Double.toString, so a whole value such as 21 is expected
        // as "21.0"; the screen must print it the same way.
        assertEquals(field(json, "maxtemp_c") + "°C/" + field(json, "mintemp_c") + "°C", binding.temperatureText.getText().toString());
        assertEquals("Feels Like: " + field(json, "avgtemp_c") + " °C", binding.feelsLikeText.getText().toString());
        assertEquals(field(json, "water_temp_c") + "°C", binding.waterTempText.getText().toString());
        assertEquals(field(json, "maxwind_mph") + " mph", binding.windText.getText().toString());
        assertEquals(field(json, "pressure_mb") + " hPa", binding.pressureText.getText().toString());
        assertEquals(View.GONE, binding.fail.getVisibility());

        // The Fahrenheit tab switches both the temperature line and the feels-like line; one
        // second of looper time lets the observers redraw.
        binding.farenheit.performClick();
        idle(1);
        assertEquals(field(json, "maxtemp_f") + "°F/" + field(json, "mintemp_f") + "°F", binding.temperatureText.getText().toString());
        assertEquals("Feels Like: " + field(json, "avgtemp_f") + " °F", binding.feelsLikeText.getText().toString());
        // Fetched through the activity, so this is the same activity-scoped instance the screen
        // shares, and its unitSource must now hold FAHRENHEIT.
        WeatherViewModel viewModel = new ViewModelProvider(activity).get(WeatherViewModel.class);
        assertEquals(TemperatureUnit.FAHRENHEIT, viewModel.unitSource.getValue());
        // The chosen tab carries a background and the other has none, and the chosen tab's text
        // takes app_color.
        assertNotNull(binding.secondUnitTab.getBackground());
        assertNull(binding.firstUnitTab.getBackground());
        assertEquals(ContextCompat.getColor(activity, R.color.app_color), binding.secondUnitText.getCurrentTextColor());

        binding.changeLocation.performClick(); // the interstitial never fills, so search opens at once
        idle(1);
        assertEquals(R.id.searchFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void anUnreachableServerShowsTheToastAndTheNoMarinePanel() throws Exception {
        // No server is expected to answer at this address, so the load fails and the failure panel
        // must appear.
        MarineWeatherFragment fragment = openMarine("http://127.0.0.1:9/v1/");
        DetailBinding binding = fragment.getBinding();
        await(() -> binding.fail.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.success.getVisibility());
        // The panel's message and the toast's text differ; both are checked.
        assertEquals("No marine weather found", binding.messageText.getText().toString());
        assertTrue(ShadowToast.showedToast("No marine weather found in your location"));
    }

}
