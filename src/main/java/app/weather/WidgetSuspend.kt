/*
 * Suspend wrappers that run the icon loader and the widget updater objects as coroutineScope
 * blocks, so the daily worker can await each one.
 */
package app.weather

import android.graphics.Bitmap
import app.weather.ui.WeatherIconLoader
import app.weather.ui.WeatherWidgetUpdater
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import com.talrevio.tech.roomtemperature.manager.worker.DailyWeatherWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The daily worker's icon download: WeatherIconLoader's body. */
suspend fun loadWeatherIcon(states: ApiStates<*>): Bitmap? =
    coroutineScope(WeatherIconLoader(states, null) as suspend CoroutineScope.() -> Bitmap?)

/** The daily worker's widget fill: WeatherWidgetUpdater's body, with the worker's context. */
suspend fun updateWeatherWidget(worker: DailyWeatherWorker, bitmap: Bitmap?, states: ApiStates<*>) {
    // coroutineScope returns only after the updater and any children it launches have finished,
    // and it rethrows their failure to the worker.
    coroutineScope(WeatherWidgetUpdater(worker.applicationContext, bitmap, states, null) as suspend CoroutineScope.() -> Unit)
}
