package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter3Fragment

/**
 * Each dailyState emission goes to AnalogMeter3SpeedCollector; returns only when the flow
 * completes.
 */
suspend fun AnalogMeter3Collector(self: AnalogMeter3Fragment) {
    (self.viewModel.dailyState).collect { AnalogMeter3SpeedCollector(self, null).invoke(it, null) }
}
