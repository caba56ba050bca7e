/*
 * Feeds each marine weather emission for the location into marineState, replacing the previous
 * value.
 */
package app.viewmodel

class MarineWeatherFetcher(private val viewModel: WeatherViewModel, private val location: String) {
    suspend fun fetch() {
        viewModel.weatherRepo.getMarineWeatherResponse(location)
            .collect { viewModel.marineState.value = it }
    }
}
