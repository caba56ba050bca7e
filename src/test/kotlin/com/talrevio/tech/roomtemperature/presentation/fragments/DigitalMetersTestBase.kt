package com.talrevio.tech.roomtemperature.presentation.fragments

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.util.PrefsHelper
import app.weather2.WeatherViewModel
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import com.android.billingclient.api.BillingClient
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.TestWeather
import com.talrevio.tech.roomtemperature.di.App
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainActivity run as a user past onboarding, up to the dashboard's meters. */
abstract class DigitalMetersTestBase {
    lateinit var activity: MainActivity

    @After
    fun stop() {
        BillingClient.answerForTest(false)
        App.isPremium = false
    }

    /** Starts the app, waits out the splash, leaves the premium offer and opens the dashboard's meter host. */
    fun openDashboard(weatherUrl: String? = null) {
        TestWeather.start()
        weatherUrl?.let { System.setProperty("weather.api.url", it) }
        PrefsHelper.put("first_open", false)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(Duration.ofSeconds(6))
        activity.findViewById<android.view.View>(R.id.backBtn).performClick()
        idle(Duration.ofSeconds(1))
    }

    fun nav(): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /** The fragment the dashboard's meter host shows (after a tap on its tab, if given). */
    fun meterHost(tab: Int? = null): Fragment {
        tab?.let { activity.findViewById<android.view.View>(it).performClick(); idle(Duration.ofSeconds(1)) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.nav_host_dashboard) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
    }

    /** A pager's page: the pages sit in the activity's fragment manager under the adapter's tag. */
    fun page(itemId: Long): Fragment = activity.supportFragmentManager.findFragmentByTag("f$itemId")!!

    /** The weather of a place, loaded as a chosen city is (current weather and astronomy). */
    fun weatherOf(place: String) {
        viewModel.getWeatherData(place)
        await { viewModel.weatherState.value is ApiStates.Success && viewModel.astronomyState.value is ApiStates.Success }
    }

    val viewModel: WeatherViewModel get() = ViewModelProvider(activity)[WeatherViewModel::class.java]

    fun idle(time: Duration = Duration.ZERO) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The battery reading the room temperature falls back to without a sensor: 28.0 °C gives 21 °C. */
    fun batteryAt28() {
        activity.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 280))
        idle(Duration.ofSeconds(1))
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    fun await(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < until) {
            idle(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
