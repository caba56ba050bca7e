package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeterFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Each weatherState emission goes to AnalogMeterConditionTextCollector; returns only when the flow
 * completes.
 */
suspend fun AnalogMeterWeatherStateCollector(coroutineScope: CoroutineScope, fragment: AnalogMeterFragment) {
    (fragment.viewModel.weatherState).collect { AnalogMeterConditionTextCollector(coroutineScope, fragment, null).invoke(it, null) }
}
