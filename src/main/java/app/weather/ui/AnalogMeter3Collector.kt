/*
 * Passes each dailyState emission to a new AnalogMeter3SpeedCollector and returns only when the
 * flow completes.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter3Fragment

suspend fun AnalogMeter3Collector(fragment: AnalogMeter3Fragment) {
    (fragment.viewModel.dailyState).collect { AnalogMeter3SpeedCollector(fragment, null).invoke(it, null) }
}
