package app.weather.ui

import androidx.lifecycle.viewModelScope
import app.ui.binding.SearchBinding
import app.viewmodel.CitySearcher
import com.talrevio.tech.roomtemperature.presentation.fragments.SearchFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits, then runs the CitySearcher on the location entered into the search box.
 */
class SearchDelayTask(
    private val fragment: SearchFragment,
    private val binding: SearchBinding,
) {
    private val delayMillis = 2000L

    /**
     * The text is read only after the two-second wait, so the search uses whatever the box holds
     * when the wait ends, not when execute() was called.
     */
    suspend fun execute() {
        delay(delayMillis)
        // Delegate to the city searcher, using the current text in the EditText
        val viewModel = fragment.viewModel
        val location = binding.editText.text.toString()
        viewModel.viewModelScope.launch { CitySearcher(viewModel, location).search() }
    }
}
