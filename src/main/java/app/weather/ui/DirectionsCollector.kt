/*
 * Passes each weather state to a wind icon collector inside a fresh coroutineScope, so the block
 * waits for any coroutines started there and a newer state cancels them together.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.DirectionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

public suspend fun CoroutineScope.DirectionsCollector(fragment: DirectionsFragment): Unit {
    fragment.viewModel.weatherState.collectLatest { coroutineScope { DirectionsWindIconCollector(fragment, this, null).invoke(it, null) } }
}
