/*
 * Passes each weatherState emission to a new Digital3ConditionCollector and returns only when the
 * flow completes.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital3Fragment

suspend fun Digital3WeatherStateCollector(fragment: Digital3Fragment) {
    (fragment.viewModel.weatherState).collect { Digital3ConditionCollector(fragment, null).invoke(it, null) }
}
