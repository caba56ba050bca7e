/*
 * Runs for as long as the view model's unit flow is collected, handing each unit to the theme
 * coroutine.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter3Fragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the temperature unit flow from the view model and routes updates through [AnalogMeter3ThemeCoroutine].
 */
class AnalogMeter3UnitSourceCollector(
    private val fragment: AnalogMeter3Fragment,
) {

    suspend fun collect() {
        // collectLatest cancels an unfinished theme update when a newer unit arrives.
        fragment.viewModel.unitSource.collectLatest(
            { AnalogMeter3ThemeCoroutine(fragment, null).invoke(it, null) }
        )
    }
}
