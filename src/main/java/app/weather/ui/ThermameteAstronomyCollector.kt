/*
 * Suspends for as long as the astronomy state flow is collected. For each value it builds a fresh
 * ThermameteSunTimesUpdate and runs it with a null continuation.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.ThermameteFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ThermameteAstronomyCollector(fragment: ThermameteFragment) {
    // A newer weather state cancels the sun-times update still in progress.
    fragment.viewModel.astronomyState.collectLatest { ThermameteSunTimesUpdate(fragment, null).invoke(it, null) }
}
