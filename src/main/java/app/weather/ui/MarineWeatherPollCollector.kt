/*
 * Sends each marineState value to a new MarineWeatherCollector built with the supplied scope.
 * collect suspends its caller while collecting, and newer values cancel older handling.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.MarineWeatherFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MarineWeatherPollCollector(
    private val scope: CoroutineScope,
    private val fragment: MarineWeatherFragment
) {
    suspend fun collect() {
        fragment.viewModel.marineState
            .collectLatest { MarineWeatherCollector(fragment, scope, null).invoke(it, null) }
    }
}
