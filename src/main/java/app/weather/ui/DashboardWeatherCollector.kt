/*
 * Routes each weatherState value into DashboardStateCollector with the fragment and the caller's
 * scope; a newer value cancels the previous run.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun DashboardWeatherCollector(fragment: DashboardFragment, scope: CoroutineScope) {
    fragment.viewModel.weatherState.collectLatest(DashboardStateCollector(null, fragment, scope) as suspend (Any?) -> Unit)
}
