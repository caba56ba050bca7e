package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun DashboardFlowCollector(fragment: DashboardFragment) {
    // Each new meter mode cancels any color update still running for the previous one.
    fragment.viewModel.meterModeFlow.collectLatest(DashboardColorUpdate(fragment, null) as suspend (Any?) -> Unit)
}
