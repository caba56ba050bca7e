/*
 * Sends each unitFlow value to a new MarineWeatherThemeCollector, and collectLatest cancels
 * unfinished handling of the previous value.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.MarineWeatherFragment
import kotlinx.coroutines.flow.collectLatest

class MarineWeatherUnitCollector(
    private val fragment: MarineWeatherFragment
) {

    suspend fun collect() {
        fragment.viewModel.unitFlow
            .collectLatest { MarineWeatherThemeCollector(fragment, null).invoke(it, null) }
    }
}
