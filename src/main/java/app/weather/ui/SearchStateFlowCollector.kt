package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.SearchFragment

/**
 * Each searchState emission goes to SearchStateCollector; returns only when the flow completes.
 */
suspend fun SearchStateFlowCollector(self: SearchFragment) {
    (self.viewModel.searchState).collect { SearchStateCollector(self, null).invoke(it, null) }
}
