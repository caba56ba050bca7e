package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter2Fragment
import kotlinx.coroutines.CoroutineScope

/**
 * Each weatherState emission goes to AnalogMeter2ConditionCollector; returns only when the flow
 * completes.
 */
suspend fun AnalogMeter2StateCollector(itt: CoroutineScope, self: AnalogMeter2Fragment) {
    (self.viewModel.weatherState).collect { AnalogMeter2ConditionCollector(itt, self, null).invoke(it, null) }
}
