/*
 * Passes each unitSource emission to a new AnalogMeter2StateColorizer and returns only when the
 * flow completes.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter2Fragment

suspend fun AnalogMeter2UnitSourceCollector(fragment: AnalogMeter2Fragment) {
    (fragment.viewModel.unitSource).collect { AnalogMeter2StateColorizer(fragment, null).invoke(it, null) }
}
