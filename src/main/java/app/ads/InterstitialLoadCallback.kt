/*
 * Works with the InterstitialTimeoutRunnable posted on the same handler. Whichever of the load
 * result and the timeout comes first decides, and ran tells this callback that the timeout has
 * already ended the flow. Both callbacks remove the timeout first, so it cannot fire after a
 * result.
 */
package app.ads

import android.os.Handler
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.talrevio.tech.roomtemperature.di.App

/**
 * Ends the interstitial load that showInterstitialAd started: the 15 s timeout is cancelled, a
 * loaded ad is shown, a failed load dismisses the dialog and runs onDone. Once the timeout has
 * run onDone, a late ad is only kept for the next call.
 */
class InterstitialLoadCallback(
    val adsManager: AdsManager,
    val handler: Handler,
    val timeoutRunnable: InterstitialTimeoutRunnable,
    val activity: FragmentActivity,
    val onDone: () -> Unit
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        handler.removeCallbacks(timeoutRunnable)
        adsManager.interstitialAd = ad
        // The ad is shown only while the caller is still waiting for it.
        if (!timeoutRunnable.ran) {
            adsManager.showLoadedInterstitial(activity, onDone)
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        handler.removeCallbacks(timeoutRunnable)
        // After a timeout a failure changes nothing, because the dialog is already gone and onDone
        // has run once.
        if (!timeoutRunnable.ran) {
            adsManager.dismissLoadingDialog()
            App.interstitialSkipped = true
            onDone()
        }
    }
}
