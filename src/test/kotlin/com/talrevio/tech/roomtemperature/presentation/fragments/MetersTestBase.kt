/*
 * Runs MainActivity as a returning user would, against the weather API replacement started before
 * each test. openDashboard gets through the splash and the premium offer, buying it or leaving it,
 * and the other helpers then open meter pagers, find pages, tap views and feed room readings.
 * Robolectric's main looper only advances when the helpers idle it, so every tap and reading is
 * followed by some looper time. After each test, every piece of global state a test may change is
 * reset.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.util.PrefsHelper
import app.viewmodel.WeatherViewModel
import com.android.billingclient.api.BillingClient
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.TestWeather
import com.talrevio.tech.roomtemperature.di.App
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app as a user past onboarding runs it, against the weather API replacement, with location
 * granted and held by the platform (Paris): the splash, the premium offer (bought or left), the
 * dashboard, and there the meter pager its button opens.
 */
abstract class MetersTestBase {
    /**
     * Set by openDashboard, or by openMeterHost in DigitalMetersTestBase. Every helper goes
     * through it, so one of those must be called first.
     */
    lateinit var activity: MainActivity

    @Before
    fun start() {
        TestWeather.start()
    }

    @After
    fun stop() {
        // Resets everything that outlives the activity: the URL property, the billing answer, the
        // premium flag and the stored preferences.
        System.clearProperty("weather.api.url")
        BillingClient.answerForTest(false)
        App.isPremium = false
        // The app's preferences object is static, so it outlives this test's application.
        PrefsHelper.sharedPreferences().edit().clear().commit()
    }

    /** Starts the app, passes the splash and the premium offer (buying it when [buy]), and opens the dashboard. */
    fun openDashboard(buy: Boolean = false) {
        // The billing answer and its two prices are set before the activity is built, so they are
        // already in place when the activity starts.
        if (buy) BillingClient.answerForTest(true, "$0.99", "$3.99")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Holds a fix at the given coordinates, so meters can load the weather for that place.
        TestWeather.holdLocation(activity, 48.87, 2.33)
        PrefsHelper.put("first_open", false)
        idle(Duration.ofSeconds(6))
        // When buying, the subscription card is tapped before the offer is left.
        if (buy) click(R.id.subscriptionCard)
        click(R.id.backBtn)
    }

    /** Taps the dashboard's button for a meter pager and returns the pager it shows. */
    fun <T : Fragment> openMeters(button: Int): T {
        click(button)
        // The cast is unchecked, so asking for the wrong type fails at the caller, not here.
        @Suppress("UNCHECKED_CAST")
        return meterHost().childFragmentManager.primaryNavigationFragment as T
    }

    /** The page the pager shows at [index] (its pages live in the activity's fragment manager). */
    fun page(index: Long): Fragment = activity.supportFragmentManager.findFragmentByTag("f$index")!!

    /**
     * The app's top-level navigation, used to check which screen a tap led to.
     */
    fun nav(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun meterHost(): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.nav_host_dashboard) as NavHostFragment

    fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        // A second of looper time after every tap lets navigation and delayed work run.
        idle(Duration.ofSeconds(1))
    }

    /**
     * Activity-scoped, so every call returns the same instance while the activity lives.
     */
    val viewModel: WeatherViewModel get() = ViewModelProvider(activity)[WeatherViewModel::class.java]

    fun idle(time: Duration = Duration.ZERO) {
        // idleFor advances the clock and runs the tasks that fall due on the way. idle then runs
        // whatever those tasks posted for now.
        shadowOf(Looper.getMainLooper()).idleFor(time)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The battery reading the room temperature falls back to without a sensor: 30.0 °C gives 23 °C. */
    fun batteryAt30() {
        // 300 tenths is 30.0 °C, which the app shows 7 lower.
        activity.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 300))
        idle(Duration.ofSeconds(1))
    }

    /** Runs the main looper until [done] holds (the network answers on other threads). */
    fun await(done: () -> Boolean) {
        // Waits for up to 20 seconds of wall time. Each pass advances the looper 100 ms and then
        // sleeps 20 ms, so network replies can arrive. The condition is checked once more before
        // the test fails.
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            idle(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        if (!done()) throw AssertionError("not reached")
    }
}
