/*
 * Waits 1200 ms, then clicks the fragment's card, and a cancellation during the wait skips the
 * click.
 */
package app.weather.ui

import com.talrevio.tech.roomtemperature.presentation.fragments.SearchFragment
import kotlinx.coroutines.delay

suspend fun SearchDelayedClick(fragment: SearchFragment) {
    delay(1200)
    fragment.getBinding().card.performClick()
}
