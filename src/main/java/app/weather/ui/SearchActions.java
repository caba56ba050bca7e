/*
 * Runs one of three search-screen tasks, chosen by the kind fixed at construction. Kind 0 looks up
 * each required child of the inflated layout in a fixed order and builds the binding from them,
 * failing on the first missing ID. Kind 1 shows a one-button dialog through DialogHelper. Any
 * other kind navigates with a bundle. Only kind 0 returns something other than Unit.
 */
package app.weather.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.fragments.SearchFragment;

import app.ui.binding.ScreensToolbarBinding;
import app.ui.binding.SearchBinding;

import app.util.DialogHelper;


import app.view.ViewHelpers;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Three no-argument actions for SearchFragment selected by kind. 0 inflates and returns the view
 * binding, 1 shows a dialog, and any other value navigates.
 */
public final class SearchActions implements Function0 {
    public final int kind;
    public final SearchFragment fragment;

    public SearchActions(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
                // Inflated with no parent and attachToRoot false, so the caller must attach the
                // returned root.
                View inflate = layoutInflater.inflate(R.layout.ffragment_search, null, false);
                // missingId is updated before each lookup, so the exception names the first child
                // that was not found.
                int missingId = R.id.adView_BANNER;
                // The banner container is checked first, so a layout missing it fails before any
                // other lookup is made.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adView_BANNER);
                if (frameLayout != null) {
                    missingId = R.id.et_city_name;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_city_name);
                    if (editText != null) {
                        missingId = R.id.ivBackButton;
                        // The back button, current-location icon and location card are only
                        // checked for presence. They are not passed to SearchBinding.
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBackButton)) != null) {
                            missingId = R.id.ivCurrentLocation;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCurrentLocation)) != null) {
                                missingId = R.id.locationLayout;
                                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.locationLayout)) != null) {
                                    missingId = R.id.pb_loader;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.pb_loader);
                                    if (progressBar != null) {
                                        missingId = R.id.rv_cities;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_cities);
                                        if (recyclerView != null) {
                                            missingId = R.id.shimmer_layout;
                                            // Looked up as a plain View, because
                                            // ScreensToolbarBinding.bind takes the included
                                            // layout's root rather than a typed child.
                                            View shimmerLayout = ViewBindings.findChildViewById(inflate, R.id.shimmer_layout);
                                            if (shimmerLayout != null) {
                                                // The shimmer child is bound as its own included
                                                // layout before shimmer_view_container is looked up.
                                                ScreensToolbarBinding shimmerBinding = ScreensToolbarBinding.bind(shimmerLayout);
                                                missingId = R.id.shimmer_view_container;
                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_view_container);
                                                if (shimmerFrameLayout != null) {
                                                    missingId = R.id.tvCurrLoc;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCurrLoc);
                                                    if (textView != null) {
                                                        missingId = R.id.txtPrem;
                                                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.txtPrem);
                                                        if (materialCardView != null) {
                                                            // The root is cast to ConstraintLayout, so a
                                                            // different root type in the layout throws
                                                            // ClassCastException here.
                                                            return new SearchBinding((ConstraintLayout) inflate, frameLayout, editText, progressBar, recyclerView, shimmerBinding, shimmerFrameLayout, textView, materialCardView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child lookup returned null.
                String resourceName = inflate.getResources().getResourceName(missingId);
                // For example, if et_city_name is absent, missingId still holds R.id.et_city_name.
                // The message then ends with that ID's full resource name in package:id/name form.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Case 0 always returns or throws, so it never falls through into case 1 despite
            // having no break.
            case 1:
                Context requireContext = this.fragment.requireContext();
                // Kotlin's null check on requireContext's result. It throws NullPointerException
                // carrying the given text if the result is null.
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // requireContext throws if the fragment is not attached when this runs.
                DialogHelper.show(requireContext, new SearchDialogCallback(0));
                // The callback does no work of its own, so the button tap does only what
                // DialogHelper itself does.
                return Unit.INSTANCE;
            default:
                // A fresh bundle is built on every call, so no argument carries over between
                // navigations.
                Bundle bundle = new Bundle();
                // On this path the destination always receives fromSplash as false.
                bundle.putBoolean("fromSplash", false);
                // The two IDs are raw integers, unlike the R references in case 0, so they do not
                // follow a regenerated R class.
                ViewHelpers.navigateFrom(this.fragment, 2131362959, 2131362771, bundle);
                return Unit.INSTANCE;
        }
    }
}
