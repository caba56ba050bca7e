/*
 * Turns a device location fix into a "latitude,longitude" query, stores it and loads weather for
 * it. The details flow is collected inline, so the city search and the three launched fetches
 * start only after that flow completes. The history, marine and astronomy fetches then run
 * concurrently in viewModelScope.
 */
package app.viewmodel

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils
import kotlinx.coroutines.launch

class LocationUpdater(private val viewModel: WeatherViewModel, private val lastLocation: Location?) {
    suspend fun update() {
        // A null lastLocation yields the text "null,null", which is still stored and sent.
        val location = "${lastLocation?.latitude},${lastLocation?.longitude}"
        PreferenceUtils.setPrefData(
            "lastLocation",
            " ${lastLocation?.latitude},${lastLocation?.longitude}"
        )
        viewModel.location = location
        viewModel.weatherRepo.getWeatherDetails(location)
            .collect { viewModel.weatherState.value = it }
        viewModel.searchCity(location)
        viewModel.viewModelScope.launch { HistoryFetcher(viewModel, location).fetch() }
        viewModel.viewModelScope.launch { MarineWeatherFetcher(viewModel, location).fetch() }
        viewModel.viewModelScope.launch { AstronomyFetcher(viewModel, location).fetch() }
        // This runs last, after the three launches, and is skipped when locationClient is null.
        viewModel.locationClient?.removeLocationUpdates(viewModel.locationCallback)
    }
}
