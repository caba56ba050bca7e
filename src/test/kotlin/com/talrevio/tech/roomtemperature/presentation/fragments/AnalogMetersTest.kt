/*
 * Opens the dashboard's analog meter pager through MetersTestBase and checks its seven pages.
 * Checked are the wrapping arrows, the room-temperature gauge and the Celsius/Fahrenheit cards.
 * The room reading is fed in as a battery broadcast, which the app shows 7 °C lower. Gauges, cards
 * and navigation are read after the looper is idled. Free and premium users differ only in whether
 * openDashboard buys the offer. Interstitial timing is checked by zeroing App.clickCounter before
 * the unit taps.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments

import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.weather.ui.TemperatureUnit
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.di.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The dashboard's analog button: the pager of seven meters, their room-temperature gauges and unit cards. */
@RunWith(AndroidJUnit4::class)
class AnalogMetersTest : MetersTestBase() {
    private fun openAnalogMeters(buy: Boolean = false): AnalogViewPagerFragment {
        openDashboard(buy)
        return openMeters(R.id.analogBtn)
    }

    /**
     * Gives the active network a wifi transport, so the app sees itself as online before the unit
     * taps that can show an interstitial.
     */
    private fun online() {
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    @Test
    fun thePagerShowsTheFirstMeterAndItsArrowsWrapBothWays() {
        val pager = openAnalogMeters()
        assertEquals(0, pager.getBinding().viewPager.currentItem)
        assertTrue(page(0) is AnalogMeterFragment)
        // Previous on the first page wraps to index 6, the last of seven pages. Idling creates
        // that page before it is looked up by tag.
        pager.getBinding().previous.performClick()
        idle()
        assertEquals(6, pager.getBinding().viewPager.currentItem)
        assertTrue(page(6) is AnalogMeter7Fragment)
        pager.getBinding().next.performClick()
        assertEquals(0, pager.getBinding().viewPager.currentItem)
    }

    @Test
    fun theRoomReadingSetsTheNeedleAndTheFahrenheitCardRescalesAndHighlightsWithAnAdEverySecondTap() {
        openAnalogMeters()
        val meter = page(0) as AnalogMeterFragment
        batteryAt30()
        val gauge = meter.getBinding().speedometer
        // The 30.0 °C battery gives a 23 °C room, so the needle reads 23 on a 0–100 scale, and
        // pgbars is hidden once a reading has arrived.
        assertEquals(100, gauge.maxValue)
        assertEquals(23, gauge.value)
        assertEquals(View.GONE, meter.getBinding().pgbars.visibility)
        // With the counter at 0, the first unit tap shows no loading dialog and the second tap
        // does.
        App.clickCounter = 0
        online()
        meter.getBinding().farehietSelection.performClick()
        assertNull("no interstitial on the first unit tap", App.instance.adsManager.loadingDialog)
        idle(Duration.ofSeconds(2))
        assertEquals(TemperatureUnit.FAHRENHEIT, viewModel.unitSource.value)
        // In Fahrenheit the gauge is rescaled: the maximum becomes 122, and 23 °C (73.4 °F) is
        // shown as 73.
        assertEquals(122, gauge.maxValue)
        assertEquals(73, gauge.value)
        // The Fahrenheit card takes the highlighted background and white text, and the Celsius
        // text turns to the unselected colour.
        assertEquals(R.drawable.round_app_color, shadowOf(meter.getBinding().root3.background).createdFromResId)
        assertEquals(activity.getColor(R.color.white), meter.getBinding().text2.currentTextColor)
        assertEquals(activity.getColor(R.color.unselected_text), meter.getBinding().text1.currentTextColor)
        meter.getBinding().celciusSelection.performClick()
        assertTrue("the interstitial on the second", App.instance.adsManager.loadingDialog!!.isShowing)
    }

    @Test
    fun aRoomBelowFreezingKeepsItsSignOnTheGauge() {
        openAnalogMeters()
        val meter = page(0) as AnalogMeterFragment
        // a 2.0 °C battery: the room reads -5 °C
        activity.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 20))
        idle(Duration.ofSeconds(1))
        // The gauge must hold -5, not 5 or 0.
        assertEquals(-5, meter.getBinding().speedometer.value)
    }

    @Test
    fun thePremiumFifthMetersGaugeKeepsItsFillColourAndOneListenerPerReading() {
        val pager = openAnalogMeters(buy = true)
        // Four taps on next move from page 0 to page 4, the fifth meter, which opens after buying.
        repeat(4) { pager.getBinding().next.performClick() }
        idle()
        val gauge = (page(4) as AnalogMeter5Fragment).getBinding().speedometer
        batteryAt30()
        assertEquals(Color.parseColor("#d83a78"), gauge.fillColor)
        // After one reading the animator must hold exactly one listener, so updates must not keep
        // adding listeners.
        assertEquals(1, gauge.animator.listeners.size)
    }

    @Test
    fun aFreeUsersTapOnTheThirdMetersCardOpensPremiumAndNothingIsCollected() {
        val pager = openAnalogMeters()
        pager.getBinding().next.performClick()
        pager.getBinding().next.performClick()
        idle()
        val meter = page(2) as AnalogMeter3Fragment
        batteryAt30()
        // For a free user the third meter stays at 0 despite the reading. Its unit card then opens
        // the premium screen and leaves the unit at Celsius.
        assertEquals(0, meter.getBinding().speedometer.value)
        meter.getBinding().farehietSelection.performClick()
        idle()
        assertEquals(R.id.premiumFragment, nav().currentDestination!!.id)
        assertEquals(TemperatureUnit.CELSIUS, viewModel.unitSource.value)
    }

    @Test
    fun aPremiumUserSeesTheLiveReadingAndConditionOnTheSeventhMeter() {
        val pager = openAnalogMeters(buy = true)
        pager.getBinding().previous.performClick()
        idle()
        val meter = page(6) as AnalogMeter7Fragment
        batteryAt30()
        assertEquals(View.GONE, meter.getBinding().premImage.visibility)
        assertEquals(23, meter.getBinding().speedometer.value)
        // The condition comes from the network, so the test waits until the text leaves its empty,
        // loading and dash placeholders.
        await { meter.getBinding().conditionText.text.toString() !in listOf("", "loading", "--") }
    }
}
