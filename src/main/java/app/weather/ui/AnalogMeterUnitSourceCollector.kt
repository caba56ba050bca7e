package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeterFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Each unitSource emission goes to AnalogMeterUnitColorizer; returns only when the flow
 * completes.
 */
suspend fun AnalogMeterUnitSourceCollector(itt: CoroutineScope, self: AnalogMeterFragment) {
    (self.viewModel.unitSource).collect { AnalogMeterUnitColorizer(itt, self, null).invoke(it, null) }
}
