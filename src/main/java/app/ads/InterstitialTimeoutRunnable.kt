/*
 * ran is set before anything else, so a load callback that arrives later sees that onDone has
 * already run.
 */
package app.ads

import com.talrevio.tech.roomtemperature.di.App

/**
 * Kind 1: the interstitial load timeout. The load callback cancels it; if it runs, no ad came in
 * time, so the loading dialog goes and onDone runs.
 */
class InterstitialTimeoutRunnable(val kind: Int, val adsManager: AdsManager, val onDone: () -> Unit) : Runnable {
    var ran = false

    override fun run() {
        ran = true
        App.interstitialSkipped = true
        adsManager.dismissLoadingDialog()
        onDone()
    }
}
