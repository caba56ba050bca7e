/*
 * Feeds each weather state from the view model into a new AnalogMeter3ConditionCollector. collect
 * suspends until the flow ends or the caller is cancelled.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter3Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's weather state updates within the provided coroutine scope.
 */
class AnalogMeter3WeatherStateCollector(
    private val fragment: AnalogMeter3Fragment,
) {

    /**
     * The scope is only passed on to each condition collector.
     */
    suspend fun collect(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler when a newer state arrives, so only the
        // latest state finishes rendering.
        fragment.viewModel.weatherState.collectLatest(
            { AnalogMeter3ConditionCollector(scope, fragment, null).invoke(it, null) }
        )
    }
}
