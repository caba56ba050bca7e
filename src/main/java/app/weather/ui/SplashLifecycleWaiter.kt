package app.weather.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talrevio.tech.roomtemperature.presentation.fragments.SplashFragment

/**
 * Runs [SplashNavigationTask] while the fragment's view is at least in the STARTED state,
 * unless its lifecycle is already destroyed.
 */
class SplashLifecycleWaiter(
    private val fragment: SplashFragment,
) {
    suspend fun await() {
        val lifecycleOwner = fragment.viewLifecycleOwner
        val lifecycle = lifecycleOwner.lifecycle
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            // Each return to STARTED reruns the task from the start, including its delay. Leaving
            // STARTED cancels it mid-wait.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                SplashNavigationTask(fragment).execute()
            }
        }
    }
}
