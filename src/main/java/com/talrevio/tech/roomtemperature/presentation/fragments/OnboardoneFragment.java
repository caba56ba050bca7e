/*
 * First onboarding page: a card layout with a next image and a skip card, whose text is logged and
 * then restyled, plus the activity-result launchers for location permission flows. It has only two
 * callbacks, and onCreateView replaces both with the parent BoardingFragment adapter's first and
 * second actions. requestLocationPermission checks the fine and coarse location grants and either
 * launches the multiple-permission request or shows a two-button dialog. onResume installs a
 * back-press action that does not use those callbacks.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.CardItemBinding;

import app.callbacks.AdActionCallback;

import com.google.android.material.card.MaterialCardView;

import app.util.DialogHelper;

import app.view.ViewHelpers;
import app.weather.ui.OnboardOneActions;
import app.weather.ui.OnboardOneResultHandler;
import app.weather.ui.OnboardoneClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.ui.adapter.OnboardingPagerAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardoneFragment extends Fragment {
    /**
     * Overwritten in onCreateView with the parent adapter's onFirstAction; onSkipClick takes
     * onSecondAction.
     */
    public Function0 onNextClick;
    public Function0 onSkipClick;
    /**
     * Starts an activity for a result, handled by OnboardOneResultHandler code 0.
     */
    public final ActivityResultLauncher locationSettingsLauncher;
    /**
     * Starts an IntentSender for a result, handled by code 2.
     */
    public final ActivityResultLauncher resolutionLauncher;
    /**
     * Requests several permissions at once, handled by code 3; requestLocationPermission launches
     * it with fine and coarse location.
     */
    public final ActivityResultLauncher permissionLauncher;
    public final Lazy bindingLazy;

    public OnboardoneFragment() {
        // Mask 3 sets both bits, so a recreated fragment uses AdActionCallback(2) for next and
        // skip until onCreateView takes the host's.
        this(null, null, 3, null);
    }

    public final void requestLocationPermission() {
        // A result of 0 means granted. Only when both fine and coarse are granted is
        // permissionLauncher launched with both names. If either is missing, the two-button dialog
        // with actions 2 and 3 is shown.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            this.permissionLauncher.launch(permissions);
        } else {
            // requireActivity throws IllegalStateException if the fragment is detached.
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Dialog actions are OnboardOneActions codes 2 and 3; code 0 builds the binding.
            DialogHelper.showTwoButtonDialog(activity, new OnboardOneActions(this, 2), new OnboardOneActions(this, 3));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A page the framework recreated through the no-arg constructor takes the actions of the
        // onboarding screen that holds it, as the pages it builds get them.
        OnboardingPagerAdapter pages = ((BoardingFragment) requireParentFragment()).screenSlidePagerAdapter;
        // requireParentFragment throws IllegalStateException without a parent, the cast fails for
        // other parent types, and a null adapter gives a NullPointerException. Constructor
        // callbacks are overwritten here.
        this.onNextClick = pages.onFirstAction;
        this.onSkipClick = pages.onSecondAction;
        Lazy lazy = this.bindingLazy;
        CardItemBinding binding = (CardItemBinding)lazy.getValue();
        // Passes the text's current content and "RoomTemperatureApp" to ViewHelpers.log before the
        // text is changed below.
        ViewHelpers.log(binding, binding.text.getText().toString(), "RoomTemperatureApp");
        TextView text = binding.text;
        // Since the binding is cached, a second onCreateView starts from text that was already
        // rewritten.
        text.setText(ViewHelpers.boldPhrase(text.getText().toString(), "Room\nWeather"));
        // binding.image serves as the next button with code 0, and binding.card as the skip button
        // with code 1.
        ImageView nextBtn = binding.image;
        Intrinsics.checkNotNullExpressionValue(nextBtn, "nextBtn");
        ViewHelpers.setOnClick(nextBtn, new OnboardoneClickListener(this, 0));
        MaterialCardView skipBtn = binding.card;
        Intrinsics.checkNotNullExpressionValue(skipBtn, "skipBtn");
        ViewHelpers.setOnClick(skipBtn, new OnboardoneClickListener(this, 1));
        return ((CardItemBinding)lazy.getValue()).root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Back press uses a fresh AdActionCallback(2), not onNextClick or onSkipClick.
        ViewHelpers.onBackPressed(this, new AdActionCallback(2));
    }

    public OnboardoneFragment(Function0 onNextClick, Function0 onSkipClick) {
        super();
        Intrinsics.checkNotNullParameter(onNextClick, "onNextClick");
        Intrinsics.checkNotNullParameter(onSkipClick, "onSkipClick");
        this.onNextClick = onNextClick;
        this.onSkipClick = onSkipClick;
        this.bindingLazy = LazyKt.lazy(new OnboardOneActions(this, 0));
        // All launchers are registered in the constructor, before the fragment is created, which
        // registerForActivityResult requires.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OnboardOneResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.locationSettingsLauncher = launcher;
        launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new OnboardOneResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        launcher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new OnboardOneResultHandler(this, 2));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.resolutionLauncher = launcher;
        launcher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new OnboardOneResultHandler(this, 3));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.permissionLauncher = launcher;
    }

    // Default-arguments constructor: each set bit of the mask selects a default callback.
    public OnboardoneFragment(Function0 onNextClick, Function0 onSkipClick, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask 3 (binary 11) defaults both callbacks; mask 1 defaults only next.
        this((defaultsMask & 1) != 0 ? new AdActionCallback(2) : onNextClick,
                (defaultsMask & 2) != 0 ? new AdActionCallback(2) : onSkipClick);
    }
}
