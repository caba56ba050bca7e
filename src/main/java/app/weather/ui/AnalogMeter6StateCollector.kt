/*
 * Feeds each dailyState value from the fragment's view model to a new AnalogMeter6SpeedCollector,
 * and cancels unfinished handling once a newer state arrives.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter6Fragment
import kotlinx.coroutines.flow.collectLatest

class AnalogMeter6StateCollector(
    private val fragment: AnalogMeter6Fragment
) {
    suspend fun collect() {
        fragment.viewModel.dailyState
            .collectLatest { AnalogMeter6SpeedCollector(fragment, null).invoke(it, null) }
    }
}
