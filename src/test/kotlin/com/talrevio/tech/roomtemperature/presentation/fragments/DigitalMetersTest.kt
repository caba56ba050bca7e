/*
 * Checks the dashboard's digital meter pager, which has four pages. Meter one shows the 21 °C room
 * reading and the loaded condition, and follows the Celsius, Fahrenheit and Kelvin cards; an
 * interstitial appears on the second unit tap. The arrows wrap, and a free user's tap on the
 * locked third meter opens the premium screen.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.weather.ui.TemperatureUnit
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import com.talrevio.tech.roomtemperature.di.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class DigitalMetersTest : DigitalMetersTestBase() {
    private fun digital(): DigitalFragment {
        openMeterHost()
        return meterHost(R.id.digitalBtn) as DigitalFragment
    }

    @Test
    fun meterOneShowsTheRoomReadingAndFollowsTheUnitCards() {
        val pager = digital()
        // Pages are found by the adapter's item id, because ViewPager2's fragment adapter tags
        // each page with "f" plus that id.
        val meter = page(pager.pagerAdapter.getItemId(0)) as Digital1Fragment
        // The 28.0 °C battery gives 21.0 °C, and 21 °C is 21 × 9/5 + 32 = 69.8 °F.
        batteryAt28()
        weatherOf("Paris")
        val views = meter.getBinding()
        assertEquals("21.0°C", views.temperatureText.text.toString())
        assertEquals((viewModel.weatherState.value as ApiStates.Success).data!!.current.condition.text, views.conditionText.text.toString())

        App.clickCount = 0
        views.farehietSelection.performClick()
        idle(Duration.ofSeconds(1))
        assertEquals(TemperatureUnit.FAHRENHEIT, viewModel.unitSource.value)
        assertEquals("69.8°F", views.temperatureText.text.toString())
        assertEquals(R.drawable.factory_selected_background, shadowOf(views.card2.background).createdFromResId)
        assertEquals(activity.getColor(R.color.bg_color), views.text2.currentTextColor)
        assertEquals(activity.getColor(R.color.red_temp_card), views.text1.currentTextColor)
        // No dialog may have been shown yet, so the first tap must not trigger the interstitial.
        assertEquals(null, ShadowDialog.getLatestDialog())
        views.kelvinSelection.performClick()
        assertTrue("the second tap's interstitial", ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun arrowsWrapAndAFreeUsersTapOnALockedMeterOpensPremium() {
        val pager = digital()
        pager.getBinding().previous.performClick()
        // Previous on the first page wraps to index 3, the last of four.
        assertEquals(3, pager.getBinding().pager.currentItem)
        pager.getBinding().next.performClick()
        assertEquals(0, pager.getBinding().pager.currentItem)
        // From index 0, two taps on previous reach index 3 and then 2, the third meter.
        pager.getBinding().previous.performClick()
        pager.getBinding().previous.performClick()
        idle()
        val meter = page(pager.pagerAdapter.getItemId(2)) as Digital3Fragment
        batteryAt28()
        // The locked meter must not show the live room reading.
        assertNotEquals("21.0°C", meter.getBinding().tvTemperature.text.toString())
        meter.getBinding().kelvinSelection.performClick()
        idle()
        assertEquals(R.id.premiumFragment, nav().currentDestination!!.id)
        assertEquals(TemperatureUnit.CELSIUS, viewModel.unitSource.value)
    }
}
