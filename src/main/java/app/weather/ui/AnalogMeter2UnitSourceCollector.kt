package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter2Fragment

/**
 * Each unitSource emission goes to AnalogMeter2StateColorizer; returns only when the flow
 * completes.
 */
suspend fun AnalogMeter2UnitSourceCollector(self: AnalogMeter2Fragment) {
    (self.viewModel.unitSource).collect { AnalogMeter2StateColorizer(self, null).invoke(it, null) }
}
