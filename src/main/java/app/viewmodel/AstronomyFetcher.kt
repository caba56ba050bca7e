/*
 * Streams astronomy results for one location into the view model's astronomyState, replacing it on
 * each emission.
 */
package app.viewmodel

class AstronomyFetcher(private val viewModel: WeatherViewModel, private val location: String) {
    suspend fun fetch() {
        viewModel.weatherRepo.getAstronomy(location)
            .collect { viewModel.astronomyState.value = it }
    }
}
