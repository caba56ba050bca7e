package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Thermameter1Fragment
import kotlinx.coroutines.flow.collectLatest

class Thermameter1Collector2(
    private val fragment: Thermameter1Fragment
) {

    suspend fun collect() {
        // One handler receives every unit. A newer unit cancels an unfinished emit.
        fragment.viewModel.unitSource.collectLatest { ThermameterUnitCollector(fragment, null).invoke(it, null) }
    }
}
