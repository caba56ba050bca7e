/*
 * Suspends for as long as the view model's unitSource keeps emitting, and hands each unit to a new
 * ThermameteStateStyling built with a null second argument.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.ThermameteFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ThermameteUnitSourceCollector(fragment: ThermameteFragment) {
    // Styling for an older unit value is cancelled once a newer one arrives.
    fragment.viewModel.unitSource.collectLatest { ThermameteStateStyling(fragment, null).invoke(it, null) }
}
