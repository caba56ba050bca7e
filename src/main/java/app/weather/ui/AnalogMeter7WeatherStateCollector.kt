/*
 * Collects the fragment's viewModel.weatherState with collectLatest and passes each value to a new
 * AnalogMeter7ConditionCollector built with a null continuation. conditionText therefore tracks
 * the latest state, and a newer value cancels the block for the older one.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter7Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AnalogMeter7WeatherStateCollector(
    private val scope: CoroutineScope,
    private val fragment: AnalogMeter7Fragment
) {

    suspend fun collect() {
        // The handler is built once per collect(). Work it launches in scope outlives cancelled
        // emit calls.
        fragment.viewModel.weatherState
            .collectLatest { AnalogMeter7ConditionCollector(null, fragment, scope).invoke(it, null) }
    }
}
