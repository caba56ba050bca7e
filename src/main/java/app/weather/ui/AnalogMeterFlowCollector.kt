package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeterFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Each dailyState emission goes to AnalogMeterTempCollector; returns only when the flow completes.
 */
suspend fun AnalogMeterFlowCollector(itt: CoroutineScope, self: AnalogMeterFragment) {
    (self.viewModel.dailyState).collect { AnalogMeterTempCollector(itt, self, null).invoke(it, null) }
}
