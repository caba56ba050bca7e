/*
 * Java callers see this function on class PremiumAnimationDelayLoop, and the loop stops only when
 * the calling coroutine is cancelled, since delay and withContext both check for that.
 */
@file:JvmName("PremiumAnimationDelayLoop")

package app.weather.ui

import android.view.animation.Animation
import com.talrevio.tech.roomtemperature.presentation.fragments.PremiumFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Replays the animation on the main thread every two seconds, forever.
suspend fun PremiumAnimationDelayLoop(fragment: PremiumFragment, animation: Animation) {
    while (true) {
        withContext (Dispatchers.Main) {
            PremiumStartAnimation(fragment, animation, null).invokeSuspend(Unit)
        }
        // The pause starts after each step returns, so steps are spaced two seconds plus the
        // step's own time.
        delay(2000)
    }
}
