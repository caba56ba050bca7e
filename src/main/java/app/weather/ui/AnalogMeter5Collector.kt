/*
 * Feeds each weather state from the view model to a condition collector, cancelling its unfinished
 * run when a newer state arrives.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter5Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

public suspend fun CoroutineScope.AnalogMeter5Collector(fragment: AnalogMeter5Fragment): Unit {
    fragment.viewModel.weatherState.collectLatest { AnalogMeter5ConditionCollector(this, fragment, null).invoke(it, null) }
}
