/*
 * Waits 1.5 seconds, logs, requests location through the view model, then launches
 * DashboardLaunchCoroutine.
 */
package app.weather.ui

import androidx.lifecycle.lifecycleScope
import app.view.ViewHelpers
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun DashboardRefreshDelay(fragment: DashboardFragment) {
    delay(1500L)
    ViewHelpers.log(fragment, "successfully changed and called", "RoomTemperatureApp")
    fragment.viewModel.requestLocation(false, fragment.requireActivity())

    // The launch is not awaited, so this function returns at once; lifecycleScope cancels that
    // coroutine when the fragment is destroyed.
    fragment.lifecycleScope.launch(block = DashboardLaunchCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
}
