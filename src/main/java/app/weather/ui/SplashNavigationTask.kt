package app.weather.ui

import android.os.Bundle
import app.util.PrefsHelper
import app.view.ViewHelpers
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.di.App
import com.talrevio.tech.roomtemperature.presentation.fragments.SplashFragment
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Delays displaying content, then determines the correct fragment to navigate to based on
 * application and user state.
 */
class SplashNavigationTask(
    private val fragment: SplashFragment,
) {

    suspend fun execute() {
        // Defer the start for five seconds
        val delayTime = 5.seconds
        // The wait is cancellable. If the view drops below STARTED, repeatOnLifecycle cancels it
        // and later restarts the whole task with a fresh five seconds.
        delay(delayTime)

        // Navigate depending on the app state and on whether this is the first launch
        if (App.isPremium) {
            ViewHelpers.navigateFrom(fragment, R.id.mySplashFragment, R.id.navigation_nav_graph)
        } else {
            // A missing "first_open" key counts as a first launch. A null from sharedPreferences()
            // makes the Boolean cast throw instead of using the default.
            val isFirstOpen = PrefsHelper.sharedPreferences()
                ?.getBoolean("first_open", true) as Boolean

            // Both branches set openedFromSplash and pass fromSplash=true; only the destination
            // differs.
            if (isFirstOpen) {
                App.openedFromSplash = true
                val args = Bundle().apply { putBoolean("fromSplash", true) }
                ViewHelpers.navigateFrom(fragment, R.id.first_open_screen, R.id.navigation_nav_graph, args)
            } else {
                App.openedFromSplash = true
                val args = Bundle().apply { putBoolean("fromSplash", true) }
                ViewHelpers.navigateFrom(fragment, R.id.intro_screen, R.id.navigation_nav_graph, args)
            }
        }
    }
}
