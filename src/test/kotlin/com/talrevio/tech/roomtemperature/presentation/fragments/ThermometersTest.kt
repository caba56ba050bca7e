/*
 * Checks the dashboard's thermometer pager, which the meter host shows without a tab tap. The
 * first screen shows today's date, the 21 °C room reading, feels-like, wind and the sun times from
 * the loaded weather. The second screen's thermometer follows the reading and rescales in
 * Fahrenheit. A load against an address that fails leaves placeholder texts and a snackbar with an
 * action. Readings come from the 28.0 °C battery broadcast of DigitalMetersTestBase.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.talrevio.tech.roomtemperature.TestWeather
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(AndroidJUnit4::class)
class ThermometersTest : DigitalMetersTestBase() {
    /**
     * No tab is tapped, so the meter host's default fragment is returned.
     */
    private fun thermometers(weatherUrl: String? = null): ThermametersFragment {
        openMeterHost(weatherUrl)
        return meterHost() as ThermametersFragment
    }

    @Test
    fun thermometerOneShowsTheDayTheWeatherAndTheSunTimes() {
        val screen = page(thermometers().pagerAdapter.getItemId(0)) as ThermameteFragment
        batteryAt28()
        weatherOf("Paris")
        val current = (viewModel.weatherState.value as ApiStates.Success).data!!.current
        val astro = (viewModel.astronomyState.value as ApiStates.Success).data!!.astronomy.astro
        val views = screen.getBinding()
        // The date is formatted in the default locale, e.g. "Mon - 03 Jun 2024".
        assertEquals(SimpleDateFormat("EEE - dd MMM yyyy", Locale.getDefault()).format(Date()), views.dateText.text.toString())
        assertEquals("21.0°C", views.temperatureText.text.toString())
        // The feels-like and wind texts embed the API's own values with fixed labels.
        assertEquals("Feels Like: ${current.feelslike_c}°C", views.feelsLikeText.text.toString())
        assertEquals("Wind Speed ${current.wind_kph}km/h", views.windSpeedText.text.toString())
        assertEquals(astro.sunrise, views.sunriseText.text.toString())
        assertEquals(astro.sunset, views.sunsetText.text.toString())
    }

    @Test
    fun thermometerTwosGaugeFollowsTheReadingInTheChosenUnit() {
        val pager = thermometers()
        // With two pages, previous on index 0 wraps to index 1.
        pager.getBinding().previous.performClick()
        assertEquals(1, pager.getBinding().viewPager.currentItem)
        idle()
        val screen = page(pager.pagerAdapter.getItemId(1)) as Thermameter1Fragment
        batteryAt28()
        assertEquals("21.0°C", screen.getBinding().tvTemperature.text.toString())
        assertEquals(21f, screen.getBinding().thermometer.currentTemp, 0.01f)
        // The thermometer's maximum is 120 in Celsius and 160 after the Fahrenheit tap, while the
        // reading changes from 21 to 69.8.
        assertEquals(120f, screen.getBinding().thermometer.maxTemp)
        screen.getBinding().farehietSelection.performClick()
        idle(Duration.ofSeconds(1))
        assertEquals(69.8f, screen.getBinding().thermometer.currentTemp, 0.01f)
        assertEquals(160f, screen.getBinding().thermometer.maxTemp)
    }

    @Test
    fun aFailedLoadShowsTheFailureTextsAndTheNoticeBar() {
        try {
            // The weather URL is a local address that the load fails against.
            val screen = page(thermometers("http://127.0.0.1:9/").pagerAdapter.getItemId(0)) as ThermameteFragment
            viewModel.getWeatherData("Paris")
            await { viewModel.weatherState.value is ApiStates.Failure }
            assertEquals("Feels Like :--", screen.getBinding().feelsLikeText.text.toString())
            assertEquals("Wind Speed --", screen.getBinding().windSpeedText.text.toString())
            // The notice bar is the Material snackbar, and its action must be visible.
            val bar = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
            assertEquals(View.VISIBLE, bar.visibility)
        } finally {
            // TestWeather.start runs again whatever the assertions did, which returns the
            // replacement to its setup state after the overridden URL.
            TestWeather.start()
        }
    }
}
