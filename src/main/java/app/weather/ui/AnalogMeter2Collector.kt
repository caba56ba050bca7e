package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter2Fragment

/**
 * Suspends while dailyState is collected and returns only if that flow completes.
 */
suspend fun AnalogMeter2Collector(self: AnalogMeter2Fragment) {
    (self.viewModel.dailyState).collect { AnalogMeter2ApiStateCollector(self, null).invoke(it, null) }
}
