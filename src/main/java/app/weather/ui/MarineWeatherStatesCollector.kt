/*
 * Sends each unitFlow value, together with the ApiStates given at construction, to a new
 * MarineWeatherForecastCollector. Every unit change is therefore handled against the same states
 * object, and a newer unit cancels unfinished handling.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import com.talrevio.tech.roomtemperature.presentation.fragments.MarineWeatherFragment
import kotlinx.coroutines.flow.collectLatest

class MarineWeatherStatesCollector(
    private val fragment: MarineWeatherFragment,
    private val states: ApiStates<*>
) {
    suspend fun collect() {
        fragment.viewModel.unitFlow
            .collectLatest { MarineWeatherForecastCollector(fragment, states, null).invoke(it, null) }
    }
}
