package app.weather.ui

import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment
import app.ui.adapter.HourlyForecastAdapter
import app.view.ViewHelpers
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun DashboardForecastCollector(fragment: DashboardFragment) {
    // A new forecast state cancels the running branch, including an unfinished bitmap load or
    // widget update.
    fragment.viewModel.forecastState.collectLatest { state ->
        when (state) {
            // While loading, rain chance shows a fixed 5% until Success or Failure replaces it.
            com.talrevio.tech.roomtemperature.data.remote.util.ApiStates.Loading -> {
                (fragment.binding.included.rainChance as TextView).text = "5%"
                // show the progress bar and the list
                ViewHelpers.show(fragment.binding.forecasterPg)
                ViewHelpers.show(fragment.binding.rvForecaster)
            }

            is com.talrevio.tech.roomtemperature.data.remote.util.ApiStates.Success -> {
                // hide the progress bar, show the list
                ViewHelpers.hide(fragment.binding.forecasterPg)
                ViewHelpers.show(fragment.binding.rvForecaster)
                (fragment.binding.included.rainChance as TextView).text = "${state.data?.forecast?.forecastday?.get(0)?.day?.daily_chance_of_rain}%"
                // The layout manager and adapter are rebuilt on every Success, replacing the
                // previous list.
                fragment.binding.rvForecaster.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)

                // Kept on the fragment so the adapter outlives this branch.
                fragment.hourlyAdapter = HourlyForecastAdapter(fragment.requireContext(), state.data, DashboardClickHandler(fragment, 18))
                fragment.binding.rvForecaster.adapter = fragment.hourlyAdapter

                fragment.hourlyAdapter?.notifyDataSetChanged()
                // The bitmap is loaded on the IO dispatcher, then passed to the widget update on
                // Main; a failed download (no network) passes no bitmap, so the other collectors go on.
                val bitmap = try { withContext(Dispatchers.IO, WeatherIconLoader(state, null) as suspend CoroutineScope.() -> Bitmap) } catch (e: java.io.IOException) { null }
                withContext(Dispatchers.Main, WeatherWidgetUpdater(fragment.requireContext(), bitmap, state, null) as suspend CoroutineScope.() -> Unit)
            }

            is com.talrevio.tech.roomtemperature.data.remote.util.ApiStates.Failure -> {
                (fragment.binding.included.rainChance as TextView).text = "--"
                // hide the progress bar and the list
                ViewHelpers.hide(fragment.binding.forecasterPg)
                // Failure leaves fragment.hourlyAdapter from the last Success in place.
                ViewHelpers.hide(fragment.binding.rvForecaster)
            }
        }
    }
}
