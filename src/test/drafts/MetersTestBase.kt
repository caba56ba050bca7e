package com.talrevio.tech.roomtemperature.presentation.fragments

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.weather2.WeatherViewModel
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import weatherapi.WeatherApiServer
import java.time.Duration

/** MainActivity with a meter pager shown, against the weather API replacement. */
abstract class MetersTestBase {
    lateinit var server: WeatherApiServer
    lateinit var activity: MainActivity

    @Before
    fun start() {
        server = WeatherApiServer.start(0)
        System.setProperty("weather.api.url", server.baseUrl())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("weather.api.url")
    }

    fun <T : Fragment> show(fragment: T): T {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(Duration.ofMillis(100))
        return fragment
    }

    val viewModel: WeatherViewModel get() = ViewModelProvider(activity)[WeatherViewModel::class.java]

    fun idle(time: Duration = Duration.ZERO) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The battery reading the room temperature falls back to without a sensor: 28.0 °C gives 21 °C. */
    fun batteryAt28() {
        idle(Duration.ofSeconds(1))
        activity.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 280))
        idle(Duration.ofSeconds(1))
    }

    /** Runs the main looper until the flow leaves Loading (the network answers on other threads). */
    fun <T> loaded(flow: StateFlow<ApiStates<T>>): T {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            idle()
            (flow.value as? ApiStates.Success<T>)?.let { return it.data!! }
            Thread.sleep(20)
        }
        throw AssertionError("not loaded")
    }
}
