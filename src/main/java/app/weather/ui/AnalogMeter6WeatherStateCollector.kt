/*
 * Collects the fragment's viewModel.weatherState with collectLatest and passes each value to a new
 * AnalogMeter6ConditionCollector, built with the given scope and fragment and a null continuation.
 * A newer value cancels handling of the one before it.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter6Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AnalogMeter6WeatherStateCollector(
    private val scope: CoroutineScope,
    private val fragment: AnalogMeter6Fragment
) {
    suspend fun collect() {
        // Any jobs the handler launches in scope are not cancelled when collectLatest cancels
        // emit.
        fragment.viewModel.weatherState
            .collectLatest { AnalogMeter6ConditionCollector(scope, fragment, null).invoke(it, null) }
    }
}
