// Draft, not compiled yet (src/test/drafts is no test source folder): it runs once MainActivity, the
// DI glue and the meter screens are in the build. Move it to src/test/kotlin/com/talrevio/tech/
// roomtemperature/presentation/fragments/ next to MetersTestBase then.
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
class AnalogMetersTest : MetersTestBase() {
    private fun page(pager: AnalogViewPagerFragment, index: Int) =
        activity.supportFragmentManager.findFragmentByTag("f" + pager.screenSlidePagerAdapter.getItemId(index))!!

    @Test
    fun arrowsWrapAroundTheSevenMeters() {
        val pager = show(AnalogViewPagerFragment())
        pager.getBinding().previous.performClick()
        assertEquals(6, pager.getBinding().pager.currentItem)
        pager.getBinding().next.performClick()
        assertEquals(0, pager.getBinding().pager.currentItem)
    }

    @Test
    fun theRoomReadingSetsTheNeedleOnTheUnitsScale() {
        val meter = page(show(AnalogViewPagerFragment()), 0) as AnalogMeterFragment
        batteryAt28()
        val gauge = meter.getBinding().speedometer
        assertEquals(100, gauge.maxValue)
        assertEquals(21, gauge.value)
        meter.getBinding().farehietSelection.performClick()
        idle(Duration.ofSeconds(2))
        assertEquals(122, gauge.maxValue)
        assertEquals(69, gauge.value)
    }

    @Test
    fun unitCardsSetTheUnitAndHighlightIt() {
        val meter = page(show(AnalogViewPagerFragment()), 0) as AnalogMeterFragment
        meter.getBinding().kelvinSelection.performClick()
        idle()
        assertEquals(TemperatureUnit.KELVIN, viewModel.unitSource.value)
        assertEquals(R.drawable.round_app_color, shadowOf(meter.getBinding().root4.background).createdFromResId)
        assertEquals(activity.getColor(R.color.white), meter.getBinding().text3.currentTextColor)
        assertEquals(activity.getColor(R.color.unselected_text), meter.getBinding().text1.currentTextColor)
    }

    @Test
    fun aFreeUsersTapOnAPremiumMeterOpensPremiumAndCollectsNothing() {
        val pager = show(AnalogViewPagerFragment())
        pager.getBinding().next.performClick()
        pager.getBinding().next.performClick()
        idle()
        val meter = page(pager, 2) as AnalogMeter3Fragment
        batteryAt28()
        meter.getBinding().card3.performClick()
        idle()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.premiumFragment, nav.currentDestination!!.id)
        assertEquals(TemperatureUnit.CELSIUS, viewModel.unitSource.value)
        assertEquals(0, meter.getBinding().speedometer.value)
    }
}
