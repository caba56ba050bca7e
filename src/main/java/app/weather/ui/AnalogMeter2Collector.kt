/*
 * Passes each dailyState emission to a new AnalogMeter2ApiStateCollector and returns only when the
 * flow completes.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter2Fragment

suspend fun AnalogMeter2Collector(fragment: AnalogMeter2Fragment) {
    (fragment.viewModel.dailyState).collect { AnalogMeter2ApiStateCollector(fragment, null).invoke(it, null) }
}
