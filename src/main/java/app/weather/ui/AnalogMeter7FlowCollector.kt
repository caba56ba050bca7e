/*
 * Passes each unitSource emission to a new AnalogMeter7UnitCollector and returns only when the
 * flow completes.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter7Fragment

suspend fun AnalogMeter7FlowCollector(it: AnalogMeter7Fragment) {
    (it.viewModel.unitSource).collect { u -> AnalogMeter7UnitCollector(it, null).invoke(u, null) }
}
