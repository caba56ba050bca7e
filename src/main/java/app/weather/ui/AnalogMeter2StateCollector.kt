/*
 * Passes each weatherState emission to a new AnalogMeter2ConditionCollector built with the given
 * scope, and returns only when the flow completes.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter2Fragment
import kotlinx.coroutines.CoroutineScope

suspend fun AnalogMeter2StateCollector(scope: CoroutineScope, fragment: AnalogMeter2Fragment) {
    (fragment.viewModel.weatherState).collect { AnalogMeter2ConditionCollector(scope, fragment, null).invoke(it, null) }
}
