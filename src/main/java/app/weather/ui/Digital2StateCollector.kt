/*
 * Passes each dailyState value to a new Digital2TemperatureCollector, and a newer emission cancels
 * handling of the previous one.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital2Fragment
import kotlinx.coroutines.flow.collectLatest

class Digital2StateCollector(
    private val fragment: Digital2Fragment
) {
    suspend fun collect() {
        fragment.viewModel.dailyState
            .collectLatest { Digital2TemperatureCollector(fragment, null).invoke(it, null) }
    }
}
