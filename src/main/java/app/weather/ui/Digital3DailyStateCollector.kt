/*
 * Passes each dailyState emission to a new Digital3TempCollector and returns only when the flow
 * completes.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital3Fragment

suspend fun Digital3DailyStateCollector(it: Digital3Fragment) {
    (it.viewModel.dailyState).collect { v -> Digital3TempCollector(it, null).invoke(v, null) }
}
