/*
 * Passes each unitSource emission to a new Digital2UnitCollector and returns only when the flow
 * completes.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital2Fragment

suspend fun Digital2FlowCollector(it: Digital2Fragment) {
    (it.viewModel.unitSource).collect { v -> Digital2UnitCollector(it, null).invoke(v, null) }
}
