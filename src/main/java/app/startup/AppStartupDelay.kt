/*
 * Suspends for three seconds, then sets App.admobInitialized to true.
 */
package app.startup

import com.talrevio.tech.roomtemperature.di.App
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun AppStartupDelay() {
    delay(3.seconds)
    App.admobInitialized = true
}
