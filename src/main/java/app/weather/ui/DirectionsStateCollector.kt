/*
 * Passes each permissionFlag value, with the one state given by the caller, to a new
 * DirectionsWindDisplayHandler; newer values cancel older runs.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import com.talrevio.tech.roomtemperature.presentation.fragments.DirectionsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun DirectionsStateCollector(fragment: DirectionsFragment, state: ApiStates<*>) {
    fragment.viewModel.permissionFlag.collectLatest { DirectionsWindDisplayHandler(fragment, state, null).invoke(it, null) }
}
