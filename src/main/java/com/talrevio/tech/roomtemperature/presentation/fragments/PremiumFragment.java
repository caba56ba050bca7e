/*
 * Builds the premium subscription screen from a lazily inflated binding. onCreateView first fills
 * the price labels from the static prices held by BillingManager. It then styles the views,
 * attaches click handlers and starts a main-thread coroutine that drives the pulse animation.
 * onResume registers the back-press handler each time the screen returns, and onDestroy clears the
 * static App.premiumOpen flag.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.di.App;

import app.ui.binding.PremiumBinding;

import app.ads.BillingManager;

import app.ui.adapter.ClickAction;

import app.view.ViewHelpers;
import app.weather.ui.PremiumScreenAction;
import app.weather.ui.PremiumClickListener;
import app.weather.ui.PremiumAnimationDelayLoop;

public final class PremiumFragment extends Fragment {
  /** Created lazily on first access. */
  public final Lazy binding =
      LazyKt.<PremiumBinding>lazy(new PremiumScreenAction(this, 0));

  /**
   * The first call runs PremiumScreenAction mode 0 to create the binding, and every later call
   * gets that same instance.
   */
  public final PremiumBinding getBinding() {
    return (PremiumBinding) this.binding.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Show the intro offer when a recurring price is known, otherwise the plain weekly price.
    try {
      // The first branch is taken whenever recurringPrice is anything but the empty string, null
      // included, since the second test then always holds; with introPrice "$0.99" and
      // recurringPrice "$2.99" the labels read "$0.99/Week for one week" and "then $2.99/Week".
      if (!"".equals(BillingManager.recurringPrice) &&
              (BillingManager.recurringPrice == null || BillingManager.recurringPrice.length() != 0)) {
        getBinding().price.setText(BillingManager.introPrice + "/Week for one week");
        getBinding().trialPrice.setText("then " + BillingManager.recurringPrice + "/Week");
        getBinding().trialPrice.setVisibility(View.VISIBLE);
        getBinding().trialDivider.setVisibility(View.VISIBLE);
      } else if (BillingManager.introPrice != null && BillingManager.introPrice.length() == 0) {
        getBinding().price.setText("$3.99/Week");
        getBinding().trialPrice.setVisibility(View.GONE);
        getBinding().trialDivider.setVisibility(View.GONE);
      } else {
        // An empty recurringPrice with a null or non-empty introPrice shows introPrice alone, so
        // "$0.99" becomes "$0.99/Week".
        getBinding().price.setText(BillingManager.introPrice + "/Week");
        getBinding().trialPrice.setVisibility(View.GONE);
        getBinding().trialDivider.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      // Any failure while filling the labels is only logged, and the rest of the screen is still
      // set up.
      Log.d("PREMIUM_PRO", "ERROR : " + e.getLocalizedMessage());
    }
    PremiumBinding binding = this.getBinding();

    MaterialCardView subscriptionCard = binding.materialCardView8;
    ViewHelpers.applySystemBarMargins(subscriptionCard, false, true);
    View backBtn = binding.backBtn;
    ViewHelpers.applySystemBarMargins(backBtn, true, false);
    TextView roomTemperatureText = binding.roomTemperatureText;
    ViewHelpers.setTextGradient(roomTemperatureText, CollectionsKt.listOf(new Integer[]{Color.parseColor("#FFDC38"), Color.parseColor("#FF585B")}));

    TextView restoreAccess = binding.restoreAccess;
    // One listener class serves both links and the card; the second argument picks the action, 0
    // here and 1 and 2 below.
    ViewHelpers.setOnClick(restoreAccess, new PremiumClickListener(this, 0));

    TextView privacyPolicy = binding.privacyPolicy;
    ViewHelpers.setOnClick(privacyPolicy, new PremiumClickListener(this, 1));

    MaterialCardView sub = binding.subscriptionCard;
    ViewHelpers.setOnClick(sub, new PremiumClickListener(this, 2));
    ViewHelpers.setOnClick(backBtn, new ClickAction(2, this, binding));
    // The OR keeps the text's other paint flags and adds the underline, so both link labels get
    // underlined.
    this.getBinding().restoreAccess.setPaintFlags(this.getBinding().restoreAccess.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    this.getBinding().privacyPolicy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | this.getBinding().privacyPolicy.getPaintFlags());

    // Loaded once per view creation and handed to the animation loop below.
    Animation animation = AnimationUtils.loadAnimation(this.requireContext(), R.anim.pulse);

    // Runs in the fragment's lifecycle scope rather than the view's, so the loop is cancelled only
    // when the fragment itself is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> PremiumAnimationDelayLoop.PremiumAnimationDelayLoop(this, animation, continuation));

    return this.getBinding().root;

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared in onDestroy, not onDestroyView, so the flag stays set while the fragment lives
    // without a view.
    App.premiumOpen = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registered on every resume, using mode 1 of the same action class that builds the binding.
    ViewHelpers.onBackPressed(this, new PremiumScreenAction(this, 1));
  }
}
