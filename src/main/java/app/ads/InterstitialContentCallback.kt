/*
 * Dismissal and show failure share finish, so both outcomes leave the same state. Clearing
 * interstitialAd means the next request must load a fresh ad, and interstitialSkipped is set in
 * both cases.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.talrevio.tech.roomtemperature.di.App

/**
 * The app's own full-screen callback of a shown interstitial (kind 1):
 * when the ad is dismissed or fails to show, the ad is used up, the loading dialog goes and
 * onDone runs.
 */
class InterstitialContentCallback(val kind: Int, val onDone: () -> Unit, val adsManager: AdsManager) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        finish()
    }

    private fun finish() {
        adsManager.interstitialAd = null
        App.interstitialSkipped = true
        adsManager.dismissLoadingDialog()
        onDone()
    }
}
