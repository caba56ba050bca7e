/*
 * Suspends until weatherState completes or the caller is cancelled. Each value gets a fresh
 * Digital4ConditionCollector, and collectLatest cancels one still running when the next value
 * arrives.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital4Fragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects weather state updates and routes them through [Digital4ConditionCollector].
 */
class Digital4WeatherStateCollector(
    private val fragment: Digital4Fragment,
) {
    suspend fun collect() {
        fragment.viewModel.weatherState.collectLatest(
            { Digital4ConditionCollector(fragment, null).invoke(it, null) }
        )
    }
}
