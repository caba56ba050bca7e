/*
 * Passes each dailyState value to a new AnalogMeter5StateHandler, cancelling one still running
 * once a newer value arrives.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter5Fragment
import kotlinx.coroutines.flow.collectLatest

suspend fun AnalogMeter5FlowCollector(fragment: AnalogMeter5Fragment) {
    fragment.viewModel.dailyState.collectLatest { AnalogMeter5StateHandler(fragment, null).invoke(it, null) }
}
