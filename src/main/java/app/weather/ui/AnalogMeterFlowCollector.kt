/*
 * Passes each dailyState emission to a new AnalogMeterTempCollector built with the given scope,
 * and returns only when the flow completes.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeterFragment
import kotlinx.coroutines.CoroutineScope

suspend fun AnalogMeterFlowCollector(scope: CoroutineScope, fragment: AnalogMeterFragment) {
    (fragment.viewModel.dailyState).collect { AnalogMeterTempCollector(scope, fragment, null).invoke(it, null) }
}
