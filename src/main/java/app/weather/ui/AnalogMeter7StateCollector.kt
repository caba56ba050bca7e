/*
 * Feeds each dailyState value to a new AnalogMeter7SpeedCollector, which also gets the caller's
 * scope, and a newer value cancels any unfinished handling.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter7Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AnalogMeter7StateCollector(
    private val scope: CoroutineScope,
    private val fragment: AnalogMeter7Fragment
) {
    suspend fun collect() {
        fragment.viewModel.dailyState
            .collectLatest { AnalogMeter7SpeedCollector(null, fragment, scope).invoke(it, null) }
    }
}
