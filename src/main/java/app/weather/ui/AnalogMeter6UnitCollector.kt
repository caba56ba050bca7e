/*
 * Feeds each unitSource value to a new AnalogMeter6ThemeCollector, and collectLatest cancels a
 * still-running handler when the next value is emitted.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter6Fragment
import kotlinx.coroutines.flow.collectLatest

class AnalogMeter6UnitCollector(
    private val fragment: AnalogMeter6Fragment
) {
    suspend fun collect() {
        fragment.viewModel.unitSource
            .collectLatest { AnalogMeter6ThemeCollector(fragment, null).invoke(it, null) }
    }
}
