/*
 * Suspends for delayMillis without blocking its thread, then sets the view enabled.
 */
package app.ui.insets

import android.view.View
import kotlinx.coroutines.delay

class EnableViewDelayed(
    val delayMillis: Long,
    val view: View
) {
    suspend operator fun invoke() {
        delay(delayMillis) // Non-blocking delay
        view.isEnabled = true // Enable the view
    }

}
