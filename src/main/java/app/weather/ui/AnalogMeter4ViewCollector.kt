/*
 * Keeps collecting the view model's dailyState while the calling coroutine lives, building a new
 * AnalogMeter4StateCoroutine with a null continuation for every reading, so no state carries from
 * one reading to the next.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter4Fragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Each dailyState emission goes to AnalogMeter4StateCoroutine; a newer reading cancels an
 * unfinished one. Returns only when the flow completes.
 */
suspend fun AnalogMeter4ViewCollector(fragment: AnalogMeter4Fragment) {
    fragment.viewModel.dailyState.collectLatest { AnalogMeter4StateCoroutine(fragment, null).invoke(it, null) }
}
