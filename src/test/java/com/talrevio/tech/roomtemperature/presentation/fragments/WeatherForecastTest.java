/*
 * Opens the forecast screens through Robolectric: open only idles past the splash and navigates
 * straight to the destination, wherever the splash led. A place is loaded as search hands it over,
 * by calling getWeatherData on the activity-scoped WeatherViewModel, and the tests read the
 * rendered texts and RecyclerView rows, with rowText forcing a layout so view holders exist. One
 * test writes a Success state straight into forecastState, one points the API property at a port
 * whose server was stopped and later restarts a server on that port for the retry, and one reaches
 * the hourly screen through the dashboard's strip.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.google.gson.Gson;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.TestWeather;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.PrefsHelper;
import app.viewmodel.WeatherViewModel;
import weatherapi.WeatherApiServer;

/** The Weather Forecast and hourly forecast screens, loaded for a place the weather replacement serves. */
@RunWith(AndroidJUnit4.class)
public class WeatherForecastTest {
    private MainActivity activity;

    /** Launches the app, waits out the splash and opens the destination. */
    private void open(int destination) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Six seconds of looper time carries past the splash before the direct navigation.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        nav().navigate(destination);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController();
    }

    /** The place as the search screen hands it over: the shared view model loads it. */
    private void choosePlace(String place) {
        // Called on the activity-scoped instance, so the screen observing it receives the result.
        new ViewModelProvider(activity).get(WeatherViewModel.class).getWeatherData(place);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private String rowText(int listId, int position, int id) {
        RecyclerView list = list(listId);
        // Without a layout pass the list binds no rows; a 1000 by 5000 px layout binds the first
        // positions, so findViewHolderForAdapterPosition returns a holder for them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** PreferenceUtils' preferences object outlives the test: the splash of a later test must see a first open. */
    @After
    public void forgetFirstOpen() {
        // Only first_open is removed; other keys a test wrote stay in place.
        PrefsHelper.sharedPreferences().edit().remove("first_open").commit();
    }

    @Test
    public void showsThePlaceItsDaysAndItsHistory() throws Exception {
        TestWeather.start();
        open(R.id.weatherForecastFragment);
        // The title proves the right destination opened before any place is loaded.
        assertEquals("Weather Forecast", text(R.id.title));
        choosePlace("Paris");
        // Both the location text and the history list's adapter must be set, so every assert below
        // runs on a fully loaded screen.
        await(() -> text(R.id.location).equals("Paris,France") && list(R.id.recyclerViewhistory).getAdapter() != null);
        // Accepts a reading such as "12°C" or "-3.5°C".
        assertTrue(text(R.id.viewTemp), text(R.id.viewTemp).matches("-?\\d+(\\.\\d+)?°C"));
        // The server answers three forecast days.
        assertEquals(3, list(R.id.recyclerView).getAdapter().getItemCount());
        // Today is taken in Paris's zone, the zone of the place shown, so the expected first row
        // matches Paris's date even where the machine's date differs.
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Paris"));
        // Rows print the date as MM/dd, such as 03/07.
        assertEquals(today.format(DateTimeFormatter.ofPattern("MM/dd")), rowText(R.id.recyclerView, 0, R.id.date));
        assertEquals(today.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault()),
                rowText(R.id.recyclerView, 0, R.id.dayName));
        // The first day's condition matches the summary shown at the top of the screen.
        assertEquals(text(R.id.viewSummary), rowText(R.id.recyclerView, 0, R.id.conditionLabel));
        // The maximum and minimum as "18°/9.5°", either of them possibly negative or fractional.
        assertTrue(rowText(R.id.recyclerView, 0, R.id.tempMaxMin).matches("-?\\d+(\\.\\d+)?°/-?\\d+(\\.\\d+)?°"));
        // history: six days back to today
        assertEquals(7, list(R.id.recyclerViewhistory).getAdapter().getItemCount());
        // Row 0 of the history is its oldest day.
        assertEquals(LocalDate.now().minusDays(6).format(DateTimeFormatter.ofPattern("MM/dd")),
                rowText(R.id.recyclerViewhistory, 0, R.id.date));
        // The location search button leads to the search screen.
        activity.findViewById(R.id.locationSearch).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.searchFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void aForecastWithNoDaysStillShowsThePlace() throws Exception {
        TestWeather.start();
        open(R.id.weatherForecastFragment);
        // A minimal answer: a place, a current temperature of 5.0 and an empty day list.
        WeatherForecastResponse noDays = new Gson().fromJson(
                "{\"location\":{\"name\":\"Paris\",\"country\":\"France\"},\"current\":{\"temp_c\":5.0},\"forecast\":{\"forecastday\":[]}}",
                WeatherForecastResponse.class);
        // Setting the Success state directly bypasses the network; the screen must still show the
        // place and temperature without a first day to read.
        new ViewModelProvider(activity).get(WeatherViewModel.class).forecastState.setValue(new ApiStates.Success<>(noDays));
        ShadowLooper.idleMainLooper();
        assertEquals("Paris,France", text(R.id.location));
        // 5.0 is printed through its double text, "5.0", followed by °C.
        assertEquals("5.0°C", text(R.id.viewTemp));
    }

    @Test
    public void aFailedLoadOffersRetryWhichLoadsAgain() throws Exception {
        // Port 0 gets a free port; stopping the server at once leaves a base address where nothing
        // listens, so the load fails.
        WeatherApiServer down = WeatherApiServer.start(0);
        String url = down.baseUrl();
        down.stop();
        // setProperty returns the previous value, which finally restores only when there was one.
        String before = System.setProperty("weather.api.url", url);
        open(R.id.weatherForecastFragment);
        choosePlace("Paris");
        // A failed load writes "Failed to Load" as the summary and "-- °C" as the temperature.
        await(() -> text(R.id.viewSummary).equals("Failed to Load"));
        assertEquals("-- °C", text(R.id.viewTemp));
        // The pattern takes the port from a base address ending in ":41234/v1/", giving 41234, so
        // the new server listens exactly where the app keeps calling.
        WeatherApiServer up = WeatherApiServer.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/v1/", "$1")));
        try {
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // OK on the failure dialog starts the load again, now reaching the restarted server.
            dialog.findViewById(R.id.okBtn).performClick();
            await(() -> text(R.id.location).equals("Paris,France"));
            assertEquals(3, list(R.id.recyclerView).getAdapter().getItemCount());
        } finally {
            // The server stops even when an assert fails, so its port is free for later tests.
            up.stop();
            if (before != null) {
                System.setProperty("weather.api.url", before);
            }
        }
    }

    @Test
    public void theDashboardsHourlyStripOpensEveryForecastHour() throws Exception {
        TestWeather.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Paris coordinates, so the dashboard loads a forecast with hourly data.
        TestWeather.holdLocation(activity, 48.87, 2.33);
        PrefsHelper.put("first_open", false);
        // App.clickCount is static, so it is reset here to keep earlier tests' taps from carrying
        // over.
        App.clickCount = 0;
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        nav().navigate(R.id.dashboardFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> list(R.id.rvForecaster).getAdapter() != null);
        RecyclerView strip = list(R.id.rvForecaster);
        strip.measure(0, 0);
        // A wide layout binds the strip's first item so it has a view holder to tap.
        strip.layout(0, 0, 5000, 500);
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.forecastFragment, nav().getCurrentDestination().getId());
        await(() -> list(R.id.recyclerView).getAdapter() != null);
        // Three days of 24 hours each make 72 rows, every hour of the forecast.
        assertEquals(3 * 24, list(R.id.recyclerView).getAdapter().getItemCount());
    }
}
