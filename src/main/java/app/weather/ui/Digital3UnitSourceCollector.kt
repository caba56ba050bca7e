package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital3Fragment

/**
 * Each unitSource emission goes to Digital3UnitCollector; returns only when the flow completes.
 */
suspend fun Digital3UnitSourceCollector(it: Digital3Fragment) {
    (it.viewModel.unitSource).collect { v -> Digital3UnitCollector(it, null).invoke(v, null) }
}
