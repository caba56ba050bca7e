/*
 * Third onboarding page: a layout with next, skip and back buttons and a title with a bolded
 * phrase. Its three callbacks start from the constructor arguments, but onCreateView replaces them
 * with the actions held by the parent BoardingFragment's pager adapter. The parent must therefore
 * exist and have that adapter before the view is built. onResume bolds the title again and
 * registers a back-press action.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.ui.binding.OnboardThreeBinding;

import app.callbacks.AdActionCallback;

import com.google.android.material.card.MaterialCardView;

import app.view.ViewHelpers;
import app.weather.ui.OnboardThreeAction;
import app.weather.ui.OnboardThreeClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.ui.adapter.OnboardingPagerAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardThreeFragment extends Fragment {
    /**
     * Overwritten in onCreateView with the parent adapter's onFirstAction; the next two fields
     * take onSecondAction and onThirdAction.
     */
    public Function0 onNextClick;
    public Function0 onSkipClick;
    public Function0 onPreviousClick;
    public final Lazy bindingLazy;

    public OnboardThreeFragment() {
        // The framework recreates fragments through the no-arg constructor. Mask 7 sets all three
        // bits, so every callback is AdActionCallback(2) until onCreateView takes the host's.
        this(null, null, null, 7, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A page the framework recreated through the no-arg constructor takes the actions of the
        // onboarding screen that holds it, as the pages it builds get them.
        OnboardingPagerAdapter pages = ((BoardingFragment) requireParentFragment()).screenSlidePagerAdapter;
        // requireParentFragment throws IllegalStateException without a parent, the cast throws if
        // the parent is not a BoardingFragment, and a null screenSlidePagerAdapter gives a
        // NullPointerException. Callbacks passed to the constructor are overwritten here.
        this.onNextClick = pages.onFirstAction;
        this.onSkipClick = pages.onSecondAction;
        this.onPreviousClick = pages.onThirdAction;
        Lazy lazy = this.bindingLazy;
        OnboardThreeBinding binding = (OnboardThreeBinding)lazy.getValue();
        ImageView button = binding.nextBtn;
        Intrinsics.checkNotNullExpressionValue(button, "nextBtn");
        // Codes 0, 1 and 2 go to next, skip and back.
        ViewHelpers.setOnClick(button, new OnboardThreeClickListener(this, 0));
        MaterialCardView skipBtn = binding.skipBtn;
        Intrinsics.checkNotNullExpressionValue(skipBtn, "skipBtn");
        ViewHelpers.setOnClick(skipBtn, new OnboardThreeClickListener(this, 1));
        button = binding.backBtn;
        Intrinsics.checkNotNullExpressionValue(button, "backBtn");
        ViewHelpers.setOnClick(button, new OnboardThreeClickListener(this, 2));
        // Reads the same cached binding again, so this is the root just wired.
        return ((OnboardThreeBinding)lazy.getValue()).root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        OnboardThreeBinding binding = (OnboardThreeBinding)this.bindingLazy.getValue();
        // boldPhrase gets the title's current text and the phrase; this runs on every resume, not
        // once per view.
        SpannableString title = ViewHelpers.boldPhrase(binding.title.getText().toString(), "Weather Forecasts");
        binding.title.setText(title);
        ViewHelpers.onBackPressed(this, new OnboardThreeAction(this, 1));
    }

    public OnboardThreeFragment(Function0 onNextClick, Function0 onSkipClick, Function0 onPreviousClick) {
        super();
        // Throws NullPointerException for a null callback; the mask constructor puts defaults in
        // place first.
        Intrinsics.checkNotNullParameter(onNextClick, "onNextClick");
        Intrinsics.checkNotNullParameter(onSkipClick, "onSkipClick");
        Intrinsics.checkNotNullParameter(onPreviousClick, "onPreviousClick");
        this.onNextClick = onNextClick;
        this.onSkipClick = onSkipClick;
        this.onPreviousClick = onPreviousClick;
        // The binding is created by OnboardThreeAction(this, 0) on first access and kept
        // afterwards.
        this.bindingLazy = LazyKt.lazy(new OnboardThreeAction(this, 0));
    }

    // Default-arguments constructor: each set bit of the mask selects a default callback.
    public OnboardThreeFragment(Function0 onNextClick, Function0 onSkipClick, Function0 onPreviousClick, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 5 (binary 101) replaces next and previous with AdActionCallback(2) and
        // keeps the given skip callback; mask 7 replaces all three.
        this((defaultsMask & 1) != 0 ? new AdActionCallback(2) : onNextClick,
                (defaultsMask & 2) != 0 ? new AdActionCallback(2) : onSkipClick,
                (defaultsMask & 4) != 0 ? new AdActionCallback(2) : onPreviousClick);
    }
}
