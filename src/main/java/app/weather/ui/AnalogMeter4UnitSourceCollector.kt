/*
 * Collects unitSource from the fragment's view model until the flow completes, building a new
 * AnalogMeter4UnitColors with a null continuation for every unit it emits.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter4Fragment
import kotlinx.coroutines.flow.collectLatest

suspend fun AnalogMeter4UnitSourceCollector(fragment: AnalogMeter4Fragment) {
    // A newer unit value cancels color work still running for the old one.
    fragment.viewModel.unitSource.collectLatest { AnalogMeter4UnitColors(fragment, null).invoke(it, null) }
}
