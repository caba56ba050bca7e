/*
 * Builds the view of a loaded native ad and puts it into the slot's frame. The size picks a
 * layout, and each asset goes into its view and is registered on the NativeAdView. setNativeAd
 * then binds the ad to those registered views. Last, the frame's old children, such as the
 * shimmer, are removed and the frame is made visible.
 */
package app.ads

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ads.NativeAdSize
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.talrevio.tech.roomtemperature.R

/**
 * The app's own native-ad listener: a loaded native ad is bound into the
 * layout for its size (the medium one with a media view) and takes the frame's place of the
 * shimmer.
 */
class NativeAdLoadedListener(
    val adSize: NativeAdSize,
    val activity: FragmentActivity,
    val frameLayout: FrameLayout,
    val adsManager: AdsManager
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val layout = when (adSize) {
            NativeAdSize.MEDIA_SMALL -> R.layout.native_ad_small
            NativeAdSize.MEDIA_SMALL_NEW -> R.layout.native_ad_small_new
            NativeAdSize.MEDIUM_TYPE -> R.layout.native_ad_medium
        }
        // With a null parent the root's layout_ attributes are dropped, and addView below gives it
        // the frame's default params.
        val adView = activity.layoutInflater.inflate(layout, null) as NativeAdView

        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        headline.text = nativeAd.headline
        adView.headlineView = headline

        val body = adView.findViewById<TextView>(R.id.ad_body)
        body.text = nativeAd.body
        // A missing body uses INVISIBLE, so the view keeps its space and the layout does not
        // shift; the call to action works the same way.
        body.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
        adView.bodyView = body

        val callToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)
        callToAction.text = nativeAd.callToAction
        callToAction.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
        adView.callToActionView = callToAction

        val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        icon.setImageDrawable(nativeAd.icon?.drawable)
        // A missing icon uses GONE instead, so the icon takes no space.
        icon.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
        adView.iconView = icon

        // Only the medium layout registers a media view, so the small layouts get no main image or
        // video.
        if (adSize == NativeAdSize.MEDIUM_TYPE) {
            adView.mediaView = adView.findViewById(R.id.ad_media)
        }
        // setNativeAd comes after every asset view is registered, so the ad is bound to all of
        // them.
        adView.setNativeAd(nativeAd)

        // Removing the old children first leaves the ad as the frame's only child, even when the
        // listener fires again.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        frameLayout.visibility = View.VISIBLE
    }
}
