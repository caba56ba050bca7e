package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AirDirectionFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while weatherState is collected and returns only if that flow completes.
 */
suspend fun AirDirectionStateCollector2(itt: CoroutineScope, self: AirDirectionFragment) {
    (self.viewModelDelegate.value as app.viewmodel.WeatherViewModel).weatherState.collect { AirDirectionStateCollector(self, itt, null).invoke(it, null) }
}
