/*
 * Feeds each value of the view model's unit source to a unit colour collector, cancelling the
 * previous run when a newer value arrives.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter5Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

public suspend fun CoroutineScope.AnalogMeter5ObserveJob(fragment: AnalogMeter5Fragment): Unit {
    fragment.viewModel.unitSource.collectLatest { AnalogMeter5UnitColorCollector(fragment, null).invoke(it, null) }
}
