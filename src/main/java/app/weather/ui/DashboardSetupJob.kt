/*
 * Sets up the dashboard screen: a loading spinner shows for one second before the refreshable
 * content appears, then premium and non-premium views are switched, click handlers wired, the two
 * circular gauges and side drawer styled, a permission requested and a banner ad loaded. Every
 * click handler is a DashboardClickHandler that differs only by an integer code, and the codes 0
 * to 16 each appear once here.
 */
package app.weather.ui

import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.SweepGradient
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import app.view.ViewHelpers
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.material.card.MaterialCardView
import com.talrevio.tech.roomtemperature.di.App
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment
import com.rupins.drawercardbehaviour.CardDrawerLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import me.tankery.lib.circularseekbar.CircularSeekBar
import me.tankery.lib.circularseekbar.progressPaint

public suspend fun CoroutineScope.DashboardSetupJob(fragment: DashboardFragment): Unit {
  val currentProgressBar: ProgressBar = fragment.binding.loading

  ViewHelpers.show(currentProgressBar)

  val dashboardSwipe: View = fragment.binding.swipeToRefresh

  dashboardSwipe.setVisibility(View.INVISIBLE)

  // The one-second pause is the only time the spinner is visible; cancelling the scope during it
  // leaves the spinner showing and skips all later setup.
  delay(1000L)

  val binding = fragment.binding

  binding.loading.setVisibility(View.INVISIBLE)

  ViewHelpers.show(binding.swipeToRefresh)

  binding.weatherRegion.setSelected(true)

  // Premium users see the premium gauge content and lose imageView25; the else branch leaves
  // imageView25 as it was.
  if (App.isPremium) {
    val gaugeCard = binding.gaugeCard

    ViewHelpers.show(gaugeCard.whenPremium)

    ViewHelpers.hide(binding.topSection.imageView25)

    ViewHelpers.hide(gaugeCard.whenNoPremium)
  } else {
    val gaugeCard = binding.gaugeCard

    ViewHelpers.hide(gaugeCard.whenPremium)

    ViewHelpers.show(gaugeCard.whenNoPremium)
  }

  // Attached to the scroll view's tree observer, so it fires for scroll changes anywhere in that
  // view tree, not only in this scroll view.
  binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(DashboardScrollListener(fragment))

  val clickCard6: MaterialCardView = binding.thermameterBtn

  ViewHelpers.setOnClick(clickCard6, DashboardClickHandler(fragment, 8))

  val clickCard1: MaterialCardView = binding.analogBtn

  ViewHelpers.setOnClick(clickCard1, DashboardClickHandler(fragment, 9))

  val clickCard3: MaterialCardView = binding.digitalBtn

  ViewHelpers.setOnClick(clickCard3, DashboardClickHandler(fragment, 10))

  // The refresh listener is a DashboardPermissionCallback built with code 5, separate from the
  // click handler that also uses 5.
  binding.swipeToRefresh.setOnRefreshListener(DashboardPermissionCallback(fragment, 5))

  val gaugeCard = binding.gaugeCard

  // With null positions the six colours are spread evenly round the sweep, one every 60 degrees.
  val tempColors: IntArray = intArrayOf(
    Color.parseColor("#FF7E00"), Color.parseColor("#FF0053"), Color.parseColor("#E2E219"),
    Color.parseColor("#00E400"), Color.parseColor("#99004C"), Color.parseColor("#7E0023"))

  val temperatureSeekBar: CircularSeekBar = gaugeCard.temperatureSeekBar

  val activePaint: Paint = temperatureSeekBar.progressPaint

  // The sweep centre comes from the bar's current size with integer halving, so a 301 by 300 pixel
  // bar gives the centre (150, 150).
  activePaint.setShader(SweepGradient((temperatureSeekBar.getWidth() / 2).toFloat(), (temperatureSeekBar.getHeight() / 2).toFloat(), tempColors, null))

  // Dashes 16 pixels long separated by 8-pixel gaps, starting at phase 0.
  activePaint.setPathEffect(DashPathEffect(floatArrayOf(16f, 8f), 0f))

  temperatureSeekBar.invalidate()

  val feelsLikeColors: IntArray = intArrayOf(
    Color.parseColor("#FF7E00"), Color.parseColor("#FF0053"), Color.parseColor("#E2E219"),
    Color.parseColor("#00E400"), Color.parseColor("#99004C"), Color.parseColor("#7E0023"))

  val feelsLikeSeekBar: CircularSeekBar = gaugeCard.feelsLikeSeekBar

  val feelsLikePaint: Paint = feelsLikeSeekBar.progressPaint

  // Centred the same way as the temperature bar, but this paint gets a 5-pixel normal blur instead
  // of dashes.
  feelsLikePaint.setShader(SweepGradient((feelsLikeSeekBar.getWidth() / 2).toFloat(), (feelsLikeSeekBar.getHeight() / 2).toFloat(), feelsLikeColors, null))

  feelsLikePaint.setMaskFilter(BlurMaskFilter(5f, BlurMaskFilter.Blur.NORMAL))

  feelsLikeSeekBar.invalidate()

  val weatherDrawer: CardDrawerLayout = binding.drawerLayout

  // Each drawer call targets the start-side drawer, with scale 0.65, elevation 35 and radius 20;
  // the unlocked mode lets it open by swipe.
  weatherDrawer.setViewScale(Gravity.START, 0.65f)

  weatherDrawer.setViewElevation(Gravity.START, 35f)

  weatherDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

  weatherDrawer.setRadius(Gravity.START, 20f)

  val navContent = binding.navDrawer

  // Premium users have the premium entry hidden, yet its click handler below is still attached.
  if (App.isPremium) {
    ViewHelpers.hide(navContent.premium)
  }

  ViewHelpers.setOnClick(navContent.premium, DashboardClickHandler(fragment, 11))

  ViewHelpers.setOnClick(navContent.feedback, DashboardClickHandler(fragment, 12))

  ViewHelpers.setOnClick(navContent.rateUs, DashboardClickHandler(fragment, 13))

  ViewHelpers.setOnClick(navContent.privacyPolicy, DashboardClickHandler(fragment, 14))

  ViewHelpers.setOnClick(navContent.share, DashboardClickHandler(fragment, 15))

  ViewHelpers.setOnClick(navContent.customerSupport, DashboardClickHandler(fragment, 16))

  ViewHelpers.setOnClick(binding.topSection.drawer, DashboardClickHandler(fragment, 0))

  ViewHelpers.setOnClick(binding.topSection.premiumBtn, DashboardClickHandler(fragment, 1))

  // The top section and the sunrise card pass the two flags in opposite order.
  ViewHelpers.applySystemBarMargins(
    binding.topSection.root,
    true,
    false
  )

  val weatherAlertsCard: MaterialCardView = binding.sunriseCard

  ViewHelpers.applySystemBarMargins(
    weatherAlertsCard,
    false,
    true
  )

  ViewHelpers.setOnClick(binding.topSection.changeLocation, DashboardClickHandler(fragment, 2))

  // Android 13 and above launch the notification permission request; older versions, which have no
  // runtime notification permission, go straight to the location request.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    fragment.notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
  } else {
    fragment.requestLocationPermission()
  }

  ViewHelpers.setOnClick(binding.gaugeCard.root, DashboardClickHandler(fragment, 3))

  val clickCurrentLocation: TextView = binding.topSection.currentLocation

  clickCurrentLocation.setSelected(true)

  ViewHelpers.setOnClick(clickCurrentLocation, DashboardClickHandler(fragment, 4))

  val marineCard: MaterialCardView = binding.marineCard

  ViewHelpers.setOnClick(marineCard, DashboardClickHandler(fragment, 5))

  val compassCard: MaterialCardView = binding.compassCard

  ViewHelpers.setOnClick(compassCard, DashboardClickHandler(fragment, 6))

  val windCard: MaterialCardView = binding.windCard

  ViewHelpers.setOnClick(windCard, DashboardClickHandler(fragment, 7))

  // App.instance may be null, in which case no banner ad is requested.
  val adProvider: App? = App.instance

  if (adProvider != null) {
    val bannerAdManager = adProvider.adsManager

    val requireActivity = fragment.requireActivity()

    val maxAdSize: AdSize = AdSize.LARGE_BANNER

    val adFrameBanner: FrameLayout = fragment.binding.adFrameBanner

    // The string resource read here goes to the ad manager with the large banner size, the banner
    // frame and its shimmer placeholder.
    val string: String = fragment.getString(2132017153)

    val shimmerLayoutTop: ShimmerFrameLayout = fragment.binding.shimmerLayoutTop

    bannerAdManager.loadBannerAd(requireActivity, maxAdSize, adFrameBanner, string, shimmerLayoutTop)
  }
}
