/*
 * Sends each forecast state to a forecast state collector, cancelling the previous run when a
 * newer state arrives.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.ForecastFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

public suspend fun CoroutineScope.ForecastCollector(fragment: ForecastFragment): Unit {
    fragment.viewModel.forecastState.collectLatest { ForecastStateCollector(fragment, null).invoke(it, null) }
}
