/*
 * Reads forecastState through viewModel.value and hands each value to a new
 * WeatherForecastCollector, cancelling older handling when a newer forecast arrives.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.WeatherForecastFragment
import kotlinx.coroutines.flow.collectLatest

class WeatherForecastStateCollector(
    private val fragment: WeatherForecastFragment
) {

    suspend fun collect() {
        fragment.viewModel.value.forecastState
            .collectLatest { WeatherForecastCollector(fragment, null).invoke(it, null) }
    }
}
