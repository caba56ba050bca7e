/*
 * Loads native and banner ads into a caller's FrameLayout and shows full-screen interstitials.
 * Native and banner loads stop early when the ads-free preference or App.isPremium is set; the
 * interstitial path checks only App.isPremium. Native and banner loads start a shimmer placeholder
 * and hand the outcome to AdShimmerListener. The interstitial path opens a non-cancelable loading
 * dialog, then either shows the cached interstitialAd or loads one under a 15-second main-looper
 * timeout, passing this manager to the callbacks. Java and Kotlin screens both reach the
 * companion's four-argument showInterstitialAd, which is given the default unit id when none is
 * passed.
 */
package app.ads

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferencesManager
import com.talrevio.tech.roomtemperature.di.App

class AdsManager(val preferenceManager: PreferencesManager) {
    val logTag = AdsManager::class.java.name

    /**
     * Cached interstitial. While it is non-null, showInterstitialAd shows it directly instead of
     * requesting a new one.
     */
    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null
    var isAdLoading = false
    /**
     * The dialog opened while an interstitial loads. While it is showing, any further
     * showInterstitialAd call returns at once without running onDone.
     */
    var loadingDialog: AlertDialog? = null

    /**
     * Dismisses and clears loadingDialog only when it is showing. If dismiss throws, the error is
     * logged and the finally block still clears the field.
     */
    fun dismissLoadingDialog() {
        val dialog = loadingDialog
        if (dialog != null) {
            if (dialog.isShowing) {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    Log.d("AdsManager", "Failed to dismiss dialog", e)
                } finally {
                    loadingDialog = null
                }
            }
        } else {
            Log.d("AdsManager", "Dialog is not showing or already null.")
        }
    }

    fun loadNativeAd(
        activity: FragmentActivity,
        frameLayout: FrameLayout,
        adSize: NativeAdSize,
        adId: String,
        adShimmerLayout: ShimmerFrameLayout
    ) {
        // When the ads-free preference or App.isPremium is set, the container is hidden and no request is
        // made.
        if (preferenceManager.getBoolean(PreferencesManager.Key.IS_APP_ADS_FREE, false) || App.isPremium){
            frameLayout.visibility = View.GONE
            return
        }
        adShimmerLayout.startShimmer()
        val builder = AdLoader.Builder(activity, adId)
        builder.forNativeAd(NativeAdLoadedListener(adSize, activity, frameLayout, this))
        // Video creatives in native ads start muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()
        builder.withNativeAdOptions(adOptions)
        // AdShimmerListener gets this manager, the shimmer and the value 0; the banner path passes
        // 1 instead.
        val adLoader = builder.withAdListener(AdShimmerListener(this, adShimmerLayout, 0)).build()
        adLoader.loadAd(createAdRequest())
    }

    fun loadBannerAd(
        activity: FragmentActivity,
        size: AdSize,
        frameLayout: FrameLayout,
        adId: String,
        adShimmerLayout: ShimmerFrameLayout
    ) {
        if (preferenceManager.getBoolean(PreferencesManager.Key.IS_APP_ADS_FREE, false) || App.isPremium){
            frameLayout.visibility = View.GONE
            return
        }
        Log.d("BANNER_AD", "BANNER_AD_FUN")
        adShimmerLayout.startShimmer()

        // Only the banner path checks connectivity; the native path sends its request regardless.
        if (isNetworkAvailable(activity)) {
            val adView = AdView(activity).apply {
                this.adSize = size
                adUnitId = adId
            }
            // A new AdView is added on every call, so a second call with the same container adds a
            // second banner view.
            frameLayout.addView(adView)
            adView.loadAd(createAdRequest())
            adView.adListener = AdShimmerListener(this, adShimmerLayout, 1)
        } else {
            // Offline no request is made, so the placeholder goes as it does for a failed load.
            adShimmerLayout.stopShimmer()
            frameLayout.visibility = View.GONE
        }
    }

    /**
     * With a loaded ad, onDone is handed to the full-screen callback; without one, App.interstitialSkipped is set,
     * the dialog is dismissed and onDone runs at once.
     */
    fun showLoadedInterstitial(activity: FragmentActivity, onDone: () -> Unit) {
        if (interstitialAd != null) {
            interstitialAd?.fullScreenContentCallback = InterstitialContentCallback(1, onDone, this)
            interstitialAd?.show(activity)
        } else {
            App.interstitialSkipped = true
            dismissLoadingDialog()
            onDone()
        }
    }

    /**
     * The call as Kotlin screens make it, with the app's Java Function0 classes: a null id stands
     * for the default interstitial unit.
     */
    fun showInterstitialAd(activity: FragmentActivity, interAdId: String?, onDone: () -> Any?) {
        // The caller's lambda is wrapped so its return value is dropped, which fits the
        // Unit-returning parameter of the Java-facing overload.
        showInterstitialAd(this, activity, interAdId, { onDone() }, 0)
    }

    companion object{

        /**
         * Every load in this class builds a fresh request with default settings and no extras.
         */
        fun createAdRequest(): AdRequest {
            return AdRequest.Builder().build()
        }


        /**
         * Decides by transport type alone: Wi-Fi, cellular or Ethernet gives true, whether or not
         * that network actually reaches the internet. No active network, no capabilities or any
         * other transport gives false.
         */
        fun isNetworkAvailable(activity: FragmentActivity): Boolean {
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }

        /**
         * The call in the form Java screens make it: a null id stands for the default
         * interstitial unit; the last argument is not read.
         */
        @JvmStatic
        fun showInterstitialAd(
            adsManager: AdsManager,
            activity: FragmentActivity,
            interAdId: String?,
            onDone: () -> Unit,
            mask: Int
        ) {
            showInterstitialAd(adsManager, activity, interAdId ?: activity.getString(R.string.adUnitInter), onDone)
        }

        /**
         * Checks run in a fixed order. An open loading dialog ends the call with nothing run, then
         * premium is checked, then connectivity, and only then come the dialog and the load or
         * show.
         */
        fun showInterstitialAd(
            adsManager: AdsManager,
            activity: FragmentActivity,
            interAdId: String = activity.getString(R.string.adUnitInter),
            onDone: () -> Unit
        ) {

            if (adsManager.loadingDialog?.isShowing == true) {
                return
            }
            // App.isPremium skips the ad but still calls onDone, so the caller carries on.
            if (App.isPremium){
                App.interstitialSkipped = true
                onDone()
                return
            }

            // When offline, onDone runs at once and App.interstitialSkipped is left as it was.
            if (!isNetworkAvailable(activity)) {
                onDone()
                return
            }

            // If the activity is finishing or destroyed, no dialog is created, but the load or
            // show below still goes ahead.
            if (!activity.isFinishing && !activity.isDestroyed) {
                // The flag is reset before each attempt; showLoadedInterstitial sets it to true
                // again when no ad is available.
                App.interstitialSkipped = false


                val builder = AlertDialog.Builder(activity)
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.ad_loading_dialog, null)
                val loadingTextView = dialogView.findViewById<TextView>(R.id.loadingText)
                builder.setView(dialogView)

                adsManager.loadingDialog = builder.create()
                adsManager.loadingDialog?.apply {
                    // Back presses and outside taps cannot close the dialog; dismissLoadingDialog
                    // is the way it is closed here.
                    setCancelable(false)
                    loadingTextView.text = "Loading Ad"
                    show()
                    // A transparent background, so only the inflated layout is visible.
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }

            // With no cached ad, a 15000 ms runnable is posted on the main looper before the
            // request starts. The load callback receives the same handler and runnable, together
            // with the activity and onDone.
            if (adsManager.interstitialAd == null) {
                val handler = Handler(Looper.getMainLooper())
                val timeoutRunnable = InterstitialTimeoutRunnable(1, adsManager, onDone)
                handler.postDelayed(timeoutRunnable, 15000) // 15-second timeout

                InterstitialAd.load(
                    activity,
                    interAdId,
                    createAdRequest(),
                    InterstitialLoadCallback(adsManager, handler, timeoutRunnable, activity, onDone)
                )
            } else {
                // A cached ad is shown without a new request, while the dialog opened above is
                // still up.
                adsManager.showLoadedInterstitial(activity, onDone)
            }
        }
    }
}
