/*
 * Passes each refreshing value to a new DirectionsVisibilityHandler; a newer value cancels one
 * still running.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.DirectionsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun DirectionsFlowCollector(fragment: DirectionsFragment) {
    fragment.viewModel.refreshing.collectLatest { DirectionsVisibilityHandler(fragment, null).invoke(it, null) }
}
