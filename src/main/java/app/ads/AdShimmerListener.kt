/*
 * Both callbacks stop the shimmer animation before hiding its layout. kind only chooses the word
 * native or banner in the failure log line.
 */
package app.ads

import android.util.Log
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Ends the shimmer placeholder of an ad slot: kind 0 a native ad, kind 1 a banner. A loaded ad
 * hides the shimmer; a failed load also hides the ad frame that holds it.
 */
class AdShimmerListener(
    val adsManager: AdsManager,
    val adShimmerLayout: ShimmerFrameLayout,
    val kind: Int
) : AdListener() {

    override fun onAdLoaded() {
        adShimmerLayout.stopShimmer()
        adShimmerLayout.visibility = View.GONE
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d(adsManager.logTag, (if (kind == 0) "native" else "banner") + " ad failed to load: " + loadAdError.message)
        adShimmerLayout.stopShimmer()
        adShimmerLayout.visibility = View.GONE
        (adShimmerLayout.parent as? View)?.visibility = View.GONE
    }
}
