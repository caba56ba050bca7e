/*
 * Feeds every weatherState value from Digital2Fragment's view model into a fresh
 * Digital2ConditionCollector, which updates the condition text. collectLatest cancels an update
 * that is still running when a newer value arrives.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital2Fragment
import kotlinx.coroutines.flow.collectLatest

class Digital2WeatherStateCollector(
    private val fragment: Digital2Fragment
) {

    suspend fun collect() {
        // Returns only when weatherState completes or the calling coroutine is cancelled.
        fragment.viewModel.weatherState
            .collectLatest { Digital2ConditionCollector(fragment, null).invoke(it, null) }
    }
}
