/*
 * Sends each weather state to a Thermameter1 condition collector, cancelling the previous run when
 * a newer state arrives.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Thermameter1Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

public suspend fun CoroutineScope.Thermameter1Collector(fragment: Thermameter1Fragment): Unit {
    fragment.viewModel.weatherState.collectLatest { Thermameter1ConditionCollector(fragment, null).invoke(it, null) }
}
