/*
 * Holds the fragment so that collect can be called from a coroutine. Each emitted unit goes
 * through a new Thermameter1UnitCollector run.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Thermameter1Fragment
import kotlinx.coroutines.flow.collectLatest

class Thermameter1UnitSourceCollector(
    private val fragment: Thermameter1Fragment
) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        // One handler receives every unit. A newer unit cancels an unfinished emit.
        fragment.viewModel.unitSource.collectLatest { Thermameter1UnitCollector(fragment, null).invoke(it, null) }
    }
}
