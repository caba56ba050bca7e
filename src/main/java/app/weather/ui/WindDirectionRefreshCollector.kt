/*
 * Hands each refreshing value from the view model to a new SensorVisibilityCollector, and a newer
 * value cancels handling still running for the older one.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.WindDirectionFragment
import kotlinx.coroutines.flow.collectLatest

class WindDirectionRefreshCollector(
    private val fragment: WindDirectionFragment
) {

    suspend fun collect() {
        fragment.viewModel.refreshing
            .collectLatest { SensorVisibilityCollector(fragment, null).invoke(it, null) }
    }
}
