/*
 * Opens MainActivity the way a returning user sees it, without holding a location. The dashboard's
 * meter host is then reached through nested navigation hosts. openMeterHost must run first,
 * because meterHost, weatherOf and batteryAt28 all go through the activity it sets. The optional
 * URL lets a test point the app at another weather address before launch.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments

import android.content.Intent
import android.os.BatteryManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.util.PrefsHelper
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity
import org.robolectric.Robolectric
import java.time.Duration

/** MainActivity run as a user past onboarding, up to the dashboard's meters, with no location held. */
abstract class DigitalMetersTestBase : MetersTestBase() {

    /** Starts the app, waits out the splash, leaves the premium offer and opens the dashboard's meter host. */
    fun openMeterHost(weatherUrl: String? = null) {
        // The property is set before the activity is built, so the app's network uses it. Passing
        // null keeps the URL from the test setup.
        weatherUrl?.let { System.setProperty("weather.api.url", it) }
        // Setting first_open to false before launch skips onboarding.
        PrefsHelper.put("first_open", false)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Six seconds of looper time get through the splash, and backBtn then leaves the premium
        // offer.
        idle(Duration.ofSeconds(6))
        click(R.id.backBtn)
    }

    /** The fragment the dashboard's meter host shows (after a tap on its tab, if given). */
    fun meterHost(tab: Int? = null): Fragment {
        tab?.let { click(it) }
        // The path runs from the main nav host, through its primary fragment (the dashboard), to
        // the dashboard's own nav host.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.nav_host_dashboard) as NavHostFragment
        // If the dashboard host has no primary navigation fragment, its last child is used
        // instead. A call with no tab, as ThermometersTest makes, reaches this method because the
        // base class's meterHost() is private.
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
    }

    /** The weather of a place, loaded as a chosen city is (current weather and astronomy). */
    fun weatherOf(place: String) {
        viewModel.getWeatherData(place)
        // Both flows are awaited, because meters show both current weather and sun times.
        await { viewModel.weatherState.value is ApiStates.Success && viewModel.astronomyState.value is ApiStates.Success }
    }

    /** The battery reading the room temperature falls back to without a sensor: 28.0 °C gives 21 °C. */
    fun batteryAt28() {
        // 280 tenths is 28.0 °C, which the app shows 7 lower.
        activity.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 280))
        idle(Duration.ofSeconds(1))
    }
}
