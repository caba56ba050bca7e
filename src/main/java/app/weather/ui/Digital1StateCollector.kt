/*
 * Passes each dailyState value to a new Digital1TemperatureCollector, and cancels the previous
 * handler if it is still running when the state changes.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital1Fragment
import kotlinx.coroutines.flow.collectLatest

class Digital1StateCollector(
    private val fragment: Digital1Fragment
) {

    suspend fun collect() {
        fragment.viewModel.dailyState
            .collectLatest { Digital1TemperatureCollector(fragment, null).invoke(it, null) }
    }
}
