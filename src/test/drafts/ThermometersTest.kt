package com.talrevio.tech.roomtemperature.presentation.fragments

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(AndroidJUnit4::class)
class ThermometersTest : MetersTestBase() {
    private fun page(pager: ThermametersFragment, index: Int) =
        activity.supportFragmentManager.findFragmentByTag("f" + pager.pagerAdapter.getItemId(index))!!

    @Test
    fun arrowsWrapAroundTheTwoThermometers() {
        val pager = show(ThermametersFragment())
        pager.getBinding().image2.performClick()
        assertEquals(1, pager.getBinding().pager.currentItem)
        pager.getBinding().image1.performClick()
        assertEquals(0, pager.getBinding().pager.currentItem)
    }

    @Test
    fun thermometerOneShowsTheDayTheWeatherAndTheSunTimes() {
        val screen = page(show(ThermametersFragment()), 0) as ThermameteFragment
        batteryAt28()
        viewModel.getWeatherData("London")
        val current = loaded(viewModel.weatherState).current
        val astro = loaded(viewModel.astronomyState).astronomy.astro
        idle()
        val views = screen.getBinding()
        assertEquals(SimpleDateFormat("EEE - dd MMM yyyy", Locale.getDefault()).format(Date()), views.dateText.text.toString())
        assertEquals("21.0°C", views.temperatureText.text.toString())
        assertEquals("Feels Like: ${current.feelslike_c}°C", views.feelsLikeText.text.toString())
        assertEquals("Wind Speed ${current.wind_kph}km/h", views.windSpeedText.text.toString())
        assertEquals(astro.sunrise, views.sunriseText.text.toString())
        assertEquals(astro.sunset, views.sunsetText.text.toString())
    }

    @Test
    fun thermometerTwosGaugeFollowsTheReading() {
        val pager = show(ThermametersFragment())
        pager.getBinding().image1.performClick()
        idle()
        val screen = page(pager, 1) as Thermameter1Fragment
        batteryAt28()
        idle(Duration.ofSeconds(1))
        assertEquals("21.0°C", screen.getBinding().tvTemperature.text.toString())
        assertEquals(21f, screen.getBinding().thermometer.currentTemp, 0.01f)
        assertEquals(120f, screen.getBinding().thermometer.maxTemp)
        screen.getBinding().farehietSelection.performClick()
        idle(Duration.ofSeconds(1))
        assertEquals(69.8f, screen.getBinding().thermometer.currentTemp, 0.01f)
        assertEquals(160f, screen.getBinding().thermometer.maxTemp)
    }
}
