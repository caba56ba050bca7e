/*
 * Robolectric tests of the widget. One test registers a widget with the shadow AppWidgetManager,
 * pushes a fixed forecast through WeatherWidgetUpdater and reads the texts of its layout. The
 * other sends the click action straight to onReceive and checks which activity starts.
 */
package com.talrevio.tech.roomtemperature.presentation.views

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.weather.ui.WeatherWidgetUpdater
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Condition
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Current
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Day
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Forecast
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Forecastday
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Location
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The home-screen widget: filled from a forecast, and a tap opens the app. */
@RunWith(AndroidJUnit4::class)
class WeatherWidgetTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * An id that is not in the layout makes findViewById return null, so this throws a
     * NullPointerException instead of failing an assertion.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun widgetShowsTheForecast() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WeatherWidget::class.java, R.layout.weather_widget)
        val forecast = WeatherForecastResponse(
            Current(Condition("//cdn.weatherapi.com/weather/64x64/day/296.png", "Light rain"), 81, 0.1, 11.2, "NW", 12.6),
            Forecast(listOf(Forecastday("2026-12-16", Day(Condition("", "Light rain"), 70, 12.0, 5.0), emptyList()))),
            Location("United Kingdom", "London"))

        // coroutineScope returns only after the updater's block and any coroutines it starts have
        // finished, so the views read below are final.
        runBlocking { coroutineScope(WeatherWidgetUpdater(app, null, ApiStates.Success(forecast), null) as suspend CoroutineScope.() -> Unit) }

        val view = widgets.getViewFor(id)
        // The expected texts trace the inputs: Current's 11.2 gives 11.2°C, 81 gives 81% humidity,
        // 12.6 with NW gives 12.6kph - NW, and Day's 70 gives 70%.
        assertEquals("Light rain", view.text(R.id.weather))
        assertEquals("11.2°C", view.text(R.id.temp))
        // Location is given the country first and the city second, but the text puts the city
        // first, joined by a bare comma.
        assertEquals("London,United Kingdom", view.text(R.id.location))
        assertEquals("70%", view.text(R.id.precip))
        assertEquals("81%", view.text(R.id.humidityText))
        assertEquals("12.6kph - NW", view.text(R.id.windText))
    }

    @Test
    fun widgetClickOpensTheApp() {
        WeatherWidget().onReceive(app, Intent("ACTION_WIDGET_CLICK"))

        // If no activity was started, nextStartedActivity is null and this throws before the
        // assertion runs.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
