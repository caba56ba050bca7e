/*
 * Passes each weatherState emission, read after casting the view model to WeatherViewModel, to a
 * new AirDirectionStateCollector, and returns only when the flow completes.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AirDirectionFragment
import kotlinx.coroutines.CoroutineScope

suspend fun AirDirectionWeatherStateCollector(scope: CoroutineScope, fragment: AirDirectionFragment) {
    (fragment.viewModelDelegate.value as app.viewmodel.WeatherViewModel).weatherState.collect { AirDirectionStateCollector(fragment, scope, null).invoke(it, null) }
}
