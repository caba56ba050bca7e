/*
 * Passes each weatherState value to a new AnalogMeter4ConditionCollector built with the given
 * scope; collectLatest cancels any handler still running when a newer value arrives.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter4Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun AnalogMeter4Collector(fragment: AnalogMeter4Fragment, scope: CoroutineScope) {
    fragment.viewModel.weatherState.collectLatest { AnalogMeter4ConditionCollector(scope, fragment, null).invoke(it, null) }
}
