/*
 * Runs the city search for the given text and mirrors each emitted result into cityNameState.
 */
package app.viewmodel

class CitySearcher(private val viewModel: WeatherViewModel, private val location: String) {
    suspend fun search() {
        viewModel.weatherRepo.searchCountryOrCity(location).collect { viewModel.cityNameState.value = it }
    }
}
