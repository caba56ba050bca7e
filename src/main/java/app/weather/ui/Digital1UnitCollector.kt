/*
 * Passes each unitSource value to a new Digital1ThemeCollector, and collectLatest drops unfinished
 * work for an older value.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital1Fragment
import kotlinx.coroutines.flow.collectLatest

class Digital1UnitCollector(
    private val fragment: Digital1Fragment
) {

    suspend fun collect() {
        fragment.viewModel.unitSource
            .collectLatest { Digital1ThemeCollector(fragment, null).invoke(it, null) }
    }
}
