package com.talrevio.tech.roomtemperature.presentation.fragments

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.weather.ui.TemperatureUnit
import com.talrevio.tech.roomtemperature.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class DigitalMetersTest : MetersTestBase() {
    private fun page(pager: DigitalFragment, index: Int) =
        activity.supportFragmentManager.findFragmentByTag("f" + pager.pagerAdapter.getItemId(index))!!

    @Test
    fun arrowsWrapAroundTheFourMeters() {
        val pager = show(DigitalFragment())
        pager.getBinding().image2.performClick()
        assertEquals(3, pager.getBinding().pager.currentItem)
        pager.getBinding().image1.performClick()
        assertEquals(0, pager.getBinding().pager.currentItem)
    }

    @Test
    fun meterOneShowsTheRoomTemperatureAndTheCondition() {
        val meter = page(show(DigitalFragment()), 0) as Digital1Fragment
        batteryAt28()
        viewModel.getWeatherData("London")
        val condition = loaded(viewModel.weatherState).current.condition.text
        assertEquals("21.0°C", meter.getBinding().temperatureText.text.toString())
        assertEquals(condition, meter.getBinding().conditionText.text.toString())
    }

    @Test
    fun unitCardsSetTheUnitAndHighlightIt() {
        val meter = page(show(DigitalFragment()), 0) as Digital1Fragment
        batteryAt28()
        meter.getBinding().farehietSelection.performClick()
        idle(Duration.ofSeconds(1))
        assertEquals(TemperatureUnit.FAHRENHEIT, viewModel.unitSource.value)
        assertEquals("69.8°F", meter.getBinding().temperatureText.text.toString())
        assertEquals(R.drawable.factory_selected_background, shadowOf(meter.getBinding().card2.background).createdFromResId)
        assertEquals(activity.getColor(R.color.bg_color), meter.getBinding().text2.currentTextColor)
        assertEquals(activity.getColor(R.color.red_temp_card), meter.getBinding().text1.currentTextColor)
    }

    @Test
    fun aFreeUsersTapOnALockedMeterOpensPremium() {
        val pager = show(DigitalFragment())
        pager.getBinding().image1.performClick()
        pager.getBinding().image1.performClick()
        idle()
        (page(pager, 2) as Digital3Fragment).getBinding().kelvinSelection.performClick()
        idle()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.premiumFragment, nav.currentDestination!!.id)
        assertEquals(TemperatureUnit.CELSIUS, viewModel.unitSource.value)
    }
}
