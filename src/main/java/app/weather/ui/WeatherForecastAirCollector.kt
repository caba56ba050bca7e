/*
 * Reads historyState through viewModel.value and hands each value to a new HistoryStateCollector,
 * cancelling older handling when newer history arrives.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.WeatherForecastFragment
import kotlinx.coroutines.flow.collectLatest

class WeatherForecastAirCollector(
    private val fragment: WeatherForecastFragment
) {

    suspend fun collect() {
        fragment.viewModel.value.historyState
            .collectLatest { HistoryStateCollector(fragment, null).invoke(it, null) }
    }
}
