/*
 * A function object built from a dashboard fragment and an integer kind: each call runs the one
 * branch chosen by kind. The branches open the drawer, navigate through ViewHelpers.navigateFrom,
 * switch the meter mode inside the nested nav host, show dialogs, share the app or launch a
 * resolution request. The three mode switches (8, 9, 10) share the fragment's sessionStarted,
 * showAds and showBanner flags and its retryCount. Each switch runs only while its own flag is
 * true and then clears that flag while setting the other two, so tapping the mode already shown
 * does nothing. Globals on App (showRatingPrompt, clickCount, externalActivityOpened) persist
 * across handler instances.
 */
package app.weather.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.AdActionCallback
import app.common.ActivityRunnable
import app.dialogs.DashboardRatingDialogCancel
import app.dialogs.RatingDialogFragment
import androidx.activity.result.IntentSenderRequest
import app.util.DialogHelper
import app.util.PrefsHelper
import app.util.RatingBarListener
import app.view.ViewHelpers
import app.viewmodel.MeterMode
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.di.App
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment

/**
 * Handles the dashboard's actions; [kind] selects which one.
 */
class DashboardClickHandler(
    private val fragment: DashboardFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * [value] is read only by kind 17 (IntentSenderRequest) and the else branch (Int); the other
     * kinds ignore it. A value of another type makes those casts throw.
     */
    override fun invoke(value: Any?) {
        // Kinds 0 to 17 have their own branches; any other kind falls to else, which needs value
        // to be an Int.
        when (kind) {
            0 -> {
                // Open the navigation drawer
                fragment.binding.drawerLayout.openDrawer(GravityCompat.START)
            }

            1 -> {
                // Kinds 1 and 11 lead to the same destination; kind 11 also closes the drawer
                // afterwards.
                ViewHelpers.navigateFrom(fragment, R.id.how_to_use_Fragment, R.id.dashboardFragment, null)
            }

            2 -> {
                // Kinds 2 and 4 open the same destination.
                ViewHelpers.navigateFrom(fragment, R.id.whats_this_fragment, R.id.dashboardFragment, null)
            }

            3 -> {
                ViewHelpers.navigateFrom(fragment, R.id.ads_fragment, R.id.dashboardFragment, null)
            }

            4 -> {
                ViewHelpers.navigateFrom(fragment, R.id.whats_this_fragment, R.id.dashboardFragment, null)
            }

            5 -> {
                ViewHelpers.navigateFrom(fragment, R.id.settings_fragment, R.id.dashboardFragment, null)
            }

            6 -> {
                ViewHelpers.navigateFrom(fragment, R.id.history_fragment, R.id.dashboardFragment, null)
            }

            7 -> {
                // Show an interstitial ad first
                val callback = DashboardActions(fragment, 4)
                // Nothing navigates here directly; the DashboardActions of kind 4 runs only if the
                // ads manager invokes the trailing lambda.
                App.instance?.adsManager()?.showInterstitialAd(fragment.requireActivity(), null) { callback() }
            }

            8 -> {
                // Switch to the thermometer screen
                if (fragment.sessionStarted) {
                    // Clearing sessionStarted blocks a second thermometer switch until kind 9 or
                    // 10 sets it again.
                    fragment.sessionStarted = false
                    fragment.showAds = true
                    fragment.showBanner = true
                    // retryCount counts mode switches and drives the every-second-switch
                    // interstitial below.
                    fragment.retryCount++
                    fragment.viewModel.setMeterMode(MeterMode.Thermometer)

                    // The cast throws if the nav host container is missing or holds another
                    // fragment type.
                    val navHostFragment = fragment.childFragmentManager
                        .findFragmentById(R.id.nav_host_dashboard)
                            as NavHostFragment
                    // Navigating to a graph id opens that graph's start destination.
                    navHostFragment.navController.navigate(
                        R.id.dashboard_navigation_nav_graph,
                        null
                    )
                    // After the increment, values 2, 4 and 6 show an ad while 1, 3 and 5 do not;
                    // for example a count of 3 becomes 4 here and shows one.
                    if (fragment.retryCount > 1 && fragment.retryCount % 2 == 0) {
                        App.instance?.adsManager()?.showInterstitialAd(
                            fragment.requireActivity(),
                            null,
                            AdActionCallback(2)
                        )
                    }
                }
            }

            9 -> {
                // Switch to the analog screen
                if (fragment.showAds) {
                    // Clearing showAds blocks a repeated analog switch while sessionStarted and
                    // showBanner reopen the other two modes.
                    fragment.sessionStarted = true
                    fragment.showAds = false
                    fragment.showBanner = true
                    fragment.retryCount++
                    fragment.viewModel.setMeterMode(MeterMode.Analog)

                    val navHostFragment = fragment.childFragmentManager
                        .findFragmentById(R.id.nav_host_dashboard)
                            as NavHostFragment
                    navHostFragment.navController.navigate(R.id.analogMeter3Fragment, null)
                    // Same cadence as the thermometer switch, sharing the same retryCount, so
                    // switches across modes alternate ad and no ad.
                    if (fragment.retryCount > 1 && fragment.retryCount % 2 == 0) {
                        App.instance?.adsManager()?.showInterstitialAd(
                            fragment.requireActivity(),
                            null,
                            AdActionCallback(2)
                        )
                    }
                }
            }

            10 -> {
                // Switch to the digital screen, asking for a rating once if not rated yet
                if (fragment.showBanner) {
                    // Clearing showBanner marks digital as the current mode and reopens the
                    // thermometer and analog switches.
                    fragment.sessionStarted = true
                    fragment.showAds = true
                    fragment.showBanner = false
                    fragment.retryCount++

                    if (App.showRatingPrompt) {
                        // A null from sharedPreferences() makes the Boolean cast throw; a missing
                        // key reads as not yet rated.
                        val hasRated = PrefsHelper.sharedPreferences()
                            ?.getBoolean("hasRatedBefore", false) as Boolean

                        if (!hasRated) {
                            // Undoes this switch's increment so the rating dialog and an
                            // interstitial do not appear together: a count of 1 goes to 2 and back
                            // to 1, so the check below fails.
                            fragment.retryCount--
                            val activity = fragment.requireActivity()
                            val ratingDialog = RatingDialogFragment(
                                DashboardRatingDialogCallback(fragment),
                                DashboardRatingDialogCancel
                            )
                            if (ratingDialog.isAdded) {
                                ratingDialog.dismiss()
                            }
                            val fragmentManager = activity.supportFragmentManager
                            // The dialog is shown only while the activity is at least RESUMED;
                            // otherwise it is dropped silently.
                            if (fragmentManager != null &&
                                activity.lifecycle.currentState >= Lifecycle.State.RESUMED
                            ) {
                                ratingDialog.show(fragmentManager, ratingDialog.tag)
                            }
                        }
                    }

                    // Cleared whether or not the dialog was shown, so later digital switches skip
                    // the rating check until something sets the flag again.
                    App.showRatingPrompt = false

                    // The mode switch and navigation go ahead even when the rating dialog is on
                    // screen.
                    fragment.viewModel.setMeterMode(MeterMode.Digital)

                    val navHostFragment = fragment.childFragmentManager
                        .findFragmentById(R.id.nav_host_dashboard)
                            as NavHostFragment
                    navHostFragment.navController.navigate(
                        R.id.digitalMeter4Fragment,
                        null
                    )
                    if (fragment.retryCount > 1 && fragment.retryCount % 2 == 0) {
                        App.instance?.adsManager()?.showInterstitialAd(
                            fragment.requireActivity(),
                            null,
                            AdActionCallback(2)
                        )
                    }
                }
            }

            11 -> {
                ViewHelpers.navigateFrom(fragment, R.id.how_to_use_Fragment, R.id.dashboardFragment, null)
                fragment.binding.drawerLayout.closeDrawers()
            }

            12 -> {
                // Feedback dialog
                fragment.binding.drawerLayout.closeDrawers()
                val activity = fragment.requireActivity()
                val builder = AlertDialog.Builder(activity)
                // Inflated with no parent; every lookup below uses safe calls, so a null view
                // leaves the dialog without content or listeners.
                val dialogView = activity.layoutInflater?.inflate(R.layout.custom_email_layout, null)

                val feedbackTitleView = dialogView?.findViewById<AppCompatButton>(R.id.tvFeedbackTitle)
                val cancelButton = dialogView?.findViewById<AppCompatButton>(R.id.btnCancel)
                val closeImg = dialogView?.findViewById<ImageButton>(R.id.imgClose)
                val editText = dialogView?.findViewById<EditText>(R.id.edtFeedback)

                builder.setView(dialogView)
                val dialog = builder.create()
                dialog.show()
                // window is non-null once the dialog is shown; the transparent background leaves
                // only the custom layout visible.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

                // Cancel and close share the same listener type built with the same dialog and
                // kind.
                cancelButton?.setOnClickListener(RetryOrCloseClickListener(dialog, 6))
                closeImg?.setOnClickListener(RetryOrCloseClickListener(dialog, 6))
                // The title button is given the EditText so its action can read the typed
                // feedback.
                feedbackTitleView?.setOnClickListener(DialogButtonAction(editText, activity, dialog, 4))
            }

            13 -> {
                // Rating dialog
                fragment.binding.drawerLayout.closeDrawers()
                val activity = fragment.requireActivity()
                // The same FloatRef instance goes to the rating bar listener and to the rate
                // button, so a value one stores in its element is what the other reads.
                val onFeedback = kotlin.jvm.internal.Ref.FloatRef()
                val builder = AlertDialog.Builder(activity)
                val dialogView = activity.layoutInflater?.inflate(R.layout.feedback_dailog_layout, null)

                val rateAction = dialogView?.findViewById<Button>(R.id.tvFeedbackTitle)
                val starsBar = dialogView?.findViewById<RatingBar>(R.id.ratingDialog)

                builder.setView(dialogView)
                val dialog = builder.create()
                dialog.show()
                dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

                starsBar?.onRatingBarChangeListener =
                    RatingBarListener(onFeedback, activity, dialog)

                rateAction?.setOnClickListener(DialogButtonAction(onFeedback, activity, dialog, 2))
            }

            14 -> {
                fragment.binding.drawerLayout.closeDrawers()
                val activity = fragment.requireActivity()
                App.externalActivityOpened = true
                // The flag is set before the runnable is posted, and the runnable runs 500 ms
                // later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed(
                    ActivityRunnable(activity, 1),
                    500L
                )
            }

            15 -> {
                // Share the app's store link
                fragment.binding.drawerLayout.closeDrawers()
                val activity = fragment.requireActivity()
                Toast.makeText(activity, "Please Wait", Toast.LENGTH_SHORT).show()
                try {
                    App.externalActivityOpened = true
                    // trimIndent drops the blank first and last lines and the shared 13-space
                    // indent, leaving two lines: the invitation, then the store link ending in
                    // this package name.
                    val shareText = (
                        "\n" +
                                "             Try this Amazing App\n" +
                                "             https://play.google.com/store/apps/details?id=" +
                                activity.packageName + "\n" +
                                "             "
                    ).trimIndent()
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareText)
                    }
                    // If startActivity throws, the catch shows a toast, but externalActivityOpened
                    // stays true.
                    activity.startActivity(Intent.createChooser(shareIntent, "Share App"))
                } catch (ignored: Exception) {
                    Toast.makeText(activity, "Sorry process can't Completed", Toast.LENGTH_SHORT).show()
                }
            }

            16 -> {
                // Premium users get the DialogHelper dialog, others the how-to screen; the drawer
                // closes in both cases.
                if (App.isPremium) {
                    val activity = fragment.requireActivity()
                    DialogHelper.show(activity)
                } else {
                    ViewHelpers.navigateFrom(fragment, R.id.how_to_use_Fragment, R.id.dashboardFragment, null)
                }
                fragment.binding.drawerLayout.closeDrawers()
            }

            17 -> {
                // value must be an IntentSenderRequest here, or the cast throws.
                val result = value as IntentSenderRequest
                fragment.resolutionLauncher.launch(result)
            }

            else -> {
                // clickCount grows on every call of this branch, including target 1, so those taps
                // also shift which later tap shows the ad.
                val targetId = value as Int
                App.clickCount++

                if (targetId == 1) {
                    // fromSplash false tells the destination it was opened from the dashboard.
                    val args = Bundle().apply { putBoolean("fromSplash", false) }
                    ViewHelpers.navigateFrom(fragment, R.id.get_bigData, R.id.dashboardFragment, args)
                } else {
                    // Every second time, show an interstitial ad first
                    if (App.clickCount % 2 == 0) {
                        // With clickCount going 1, 2, 3, 4, the second and fourth taps route
                        // through the ad, and DashboardActions of kind 7 runs only if the ads
                        // manager invokes the lambda.
                        val callback = DashboardActions(fragment, 7)
                        App.instance?.adsManager()?.showInterstitialAd(fragment.requireActivity(), null) { callback() }
                    } else {
                        // Odd counts go straight to the detail screen with no ad.
                        ViewHelpers.navigateFrom(fragment, R.id.detail_fragment, R.id.dashboardFragment, null)
                    }
                }
            }
        }

    }
}
