/*
 * Mirrors each history result for the location into historyState as it arrives.
 */
package app.viewmodel

class HistoryFetcher(private val viewModel: WeatherViewModel, private val location: String) {
    suspend fun fetch() {
        viewModel.weatherRepo.getHistory(location).collect { viewModel.historyState.value = it }
    }
}
