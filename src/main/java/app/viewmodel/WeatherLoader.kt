/*
 * Loads weather for a location string the caller supplies, first saving it under "lastLocation"
 * and marking weatherState as Loading. The details flow is collected in place, so the city search
 * and the history, marine and astronomy launches start only when it completes.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import kotlinx.coroutines.launch

class WeatherLoader(private val viewModel: WeatherViewModel, private val location: String) {
    suspend fun load() {
        PreferenceUtils.setPrefData("lastLocation", location)
        viewModel.location = location
        // This is set before the fetch so that observers see Loading until the first emission.
        viewModel.weatherState.value = ApiStates.Loading
        viewModel.weatherRepo.getWeatherDetails(location).collect { viewModel.weatherState.value = it}
        viewModel.searchCity(location)
        viewModel.viewModelScope.launch { HistoryFetcher(viewModel, location).fetch() }
        viewModel.viewModelScope.launch { MarineWeatherFetcher(viewModel, location).fetch() }
        viewModel.viewModelScope.launch { AstronomyFetcher(viewModel, location).fetch() }
        // This runs after the launches and is skipped when locationClient is null.
        viewModel.locationClient?.removeLocationUpdates(viewModel.locationCallback)
    }
}
