/*
 * Runs for as long as the calling coroutine does. It passes each dailyState value from
 * Digital4Fragment's view model to a new Digital4TemperatureCollector, which is created without a
 * continuation.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital4Fragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects daily weather states and routes them through [Digital4TemperatureCollector].
 */
class Digital4StateCollector(
    private val fragment: Digital4Fragment,
) {
    suspend fun collect() {
        // With collectLatest, a newer daily state cancels any unfinished handling of the previous
        // one.
        fragment.viewModel.dailyState.collectLatest(
            { Digital4TemperatureCollector(fragment, null).invoke(it, null) }
        )
    }
}
