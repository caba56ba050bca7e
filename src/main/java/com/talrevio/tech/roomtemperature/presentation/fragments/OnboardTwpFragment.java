/*
 * Second onboarding page: a layout with next, skip and back buttons whose title gets boldPhrase
 * applied to a fixed phrase once per view creation. The constructor callbacks are only a starting
 * point, because onCreateView swaps all three for the parent BoardingFragment adapter's actions.
 * So the page needs that parent, with its adapter set, whenever its view is built. onResume
 * registers a back-press action built on this fragment.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.ui.binding.OnboardTwpBinding;

import app.callbacks.AdActionCallback;

import com.google.android.material.card.MaterialCardView;

import app.view.ViewHelpers;
import app.weather.ui.OnboardTwpAction;
import app.weather.ui.OnboardTwpClickAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.ui.adapter.OnboardingPagerAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardTwpFragment extends Fragment {
    /**
     * Overwritten in onCreateView with the parent adapter's onFirstAction; the next two fields
     * take onSecondAction and onThirdAction.
     */
    public Function0 onNextClick;
    public Function0 onSkipClick;
    public Function0 onPreviousClick;
    public final Lazy bindingLazy;

    public OnboardTwpFragment() {
        // Fragments are recreated through this constructor. Mask 7 sets all three callbacks to
        // AdActionCallback(2) until onCreateView takes the host's.
        this(null, null, null, 7, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A page the framework recreated through the no-arg constructor takes the actions of the
        // onboarding screen that holds it, as the pages it builds get them.
        OnboardingPagerAdapter pages = ((BoardingFragment) requireParentFragment()).screenSlidePagerAdapter;
        // requireParentFragment throws IllegalStateException without a parent, the cast fails for
        // any other parent type, and a null adapter gives a NullPointerException. Constructor
        // callbacks are overwritten here.
        this.onNextClick = pages.onFirstAction;
        this.onSkipClick = pages.onSecondAction;
        this.onPreviousClick = pages.onThirdAction;
        Lazy lazy = this.bindingLazy;
        OnboardTwpBinding binding = (OnboardTwpBinding)lazy.getValue();
        // The phrase includes the line break, so it matches only text split the same way. The
        // binding is cached, so a second onCreateView works on already styled text.
        SpannableString title = ViewHelpers.boldPhrase(binding.title.getText().toString(), "Accurate\nMarine Weather");
        binding.title.setText(title);
        ImageView button = binding.nextBtn;
        Intrinsics.checkNotNullExpressionValue(button, "nextBtn");
        // Codes 0, 1 and 2 go to next, skip and back.
        ViewHelpers.setOnClick(button, new OnboardTwpClickAction(this, 0));
        MaterialCardView skipBtn = binding.skipBtn;
        Intrinsics.checkNotNullExpressionValue(skipBtn, "skipBtn");
        ViewHelpers.setOnClick(skipBtn, new OnboardTwpClickAction(this, 1));
        button = binding.backBtn;
        Intrinsics.checkNotNullExpressionValue(button, "backBtn");
        ViewHelpers.setOnClick(button, new OnboardTwpClickAction(this, 2));
        // Same cached binding, so this is the root just wired.
        return ((OnboardTwpBinding)lazy.getValue()).root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered on every resume with OnboardTwpAction(this, 1); the binding uses code 0.
        ViewHelpers.onBackPressed(this, new OnboardTwpAction(this, 1));
    }

    public OnboardTwpFragment(Function0 onNextClick, Function0 onSkipClick, Function0 onPreviousClick) {
        super();
        // Throws NullPointerException for a null callback; the mask constructor fills defaults
        // before this runs.
        Intrinsics.checkNotNullParameter(onNextClick, "onNextClick");
        Intrinsics.checkNotNullParameter(onSkipClick, "onSkipClick");
        Intrinsics.checkNotNullParameter(onPreviousClick, "onPreviousClick");
        this.onNextClick = onNextClick;
        this.onSkipClick = onSkipClick;
        this.onPreviousClick = onPreviousClick;
        this.bindingLazy = LazyKt.lazy(new OnboardTwpAction(this, 0));
    }

    // Default-arguments constructor: each set bit of the mask selects a default callback.
    public OnboardTwpFragment(Function0 onNextClick, Function0 onSkipClick, Function0 onPreviousClick, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 2 (binary 010) replaces only skip with AdActionCallback(2); mask 7
        // replaces all three.
        this((defaultsMask & 1) != 0 ? new AdActionCallback(2) : onNextClick,
                (defaultsMask & 2) != 0 ? new AdActionCallback(2) : onSkipClick,
                (defaultsMask & 4) != 0 ? new AdActionCallback(2) : onPreviousClick);
    }
}
