/*
 * Copies every forecast emission for the location into the view model's forecastState as it
 * arrives.
 */
package app.viewmodel

class ForecastFetcher(private val viewModel: WeatherViewModel, private val location: String) {
    suspend fun fetch() {
        viewModel.weatherRepo.getWeatherForecast(location).collect { viewModel.forecastState.value = it }
    }
}
