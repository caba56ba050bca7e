/*
 * Collects the fragment view model's weatherState for as long as the calling coroutine runs. It
 * hands each state to a new Digital1ConditionCollector built without a continuation.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital1Fragment
import kotlinx.coroutines.flow.collectLatest

class Digital1WeatherStateCollector(
    private val fragment: Digital1Fragment
) {

    suspend fun collect() {
        // An emit still running when a newer weather state arrives is cancelled.
        fragment.viewModel.weatherState
            .collectLatest { Digital1ConditionCollector(fragment, null).invoke(it, null) }
    }
}
