/*
 * Loops every 14 seconds until the scope is cancelled, reloading a medium native ad into the
 * dashboard's ad frame when the process is started, the banner frame is hidden and the ad frame is
 * visible.
 */
package app.weather.ui

import app.ads.NativeAdSize
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

public suspend fun CoroutineScope.DashboardAdRefreshJob(fragment: DashboardFragment): Unit {
  while (isActive) {
    // Cancelling during this wait throws out of delay, so the loop usually ends here rather than
    // at the isActive check.
    delay(14000L)

    // Reload the native ad while the app is in the foreground and the banner frame is not visible
    if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      val adFrameBanner: FrameLayout = fragment.binding.adFrameBanner

      if (!fragment.isViewVisible(adFrameBanner)) {
        val adFrame: FrameLayout = fragment.binding.adFrame

        if (fragment.isViewVisible(adFrame)) {
          val frame: FrameLayout = fragment.binding.adFrame

          val shimmerLayout: ShimmerFrameLayout = fragment.binding.shimmerLayout

          fragment.loadAd(frame, shimmerLayout, NativeAdSize.MEDIUM_TYPE)
        }
      }
    }
  }
}
