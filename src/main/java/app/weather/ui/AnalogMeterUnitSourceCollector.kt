package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeterFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Each unitSource emission goes to AnalogMeterUnitColorizer; returns only when the flow
 * completes.
 */
suspend fun AnalogMeterUnitSourceCollector(scope: CoroutineScope, fragment: AnalogMeterFragment) {
    (fragment.viewModel.unitSource).collect { AnalogMeterUnitColorizer(scope, fragment, null).invoke(it, null) }
}
