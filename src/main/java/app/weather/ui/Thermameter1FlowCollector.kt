/*
 * Passes each dailyState value to a new Thermameter1StateHandler; collectLatest cancels a run
 * still busy when another arrives.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Thermameter1Fragment
import kotlinx.coroutines.flow.collectLatest

suspend fun Thermameter1FlowCollector(fragment: Thermameter1Fragment) {
    fragment.viewModel.dailyState.collectLatest { Thermameter1StateHandler(fragment, null).invoke(it, null) }
}
