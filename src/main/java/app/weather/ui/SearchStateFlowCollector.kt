/*
 * Passes each searchState emission to a new SearchStateCollector and returns only when the flow
 * completes.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.SearchFragment

suspend fun SearchStateFlowCollector(fragment: SearchFragment) {
    (fragment.viewModel.searchState).collect { SearchStateCollector(fragment, null).invoke(it, null) }
}
