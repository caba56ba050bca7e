/*
 * Holds the views of a dashboard screen in one holder whose fields cannot be reassigned. It has a
 * root and an inner ConstraintLayout, a FrameLayout, a card, a nested toolbar binding, two
 * ProgressBars, two RecyclerViews, a shimmer placeholder, three TextViews and two plain Views.
 * Nothing is looked up here. The constructor takes each view already found, and callers then read
 * the public final fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class DashboardBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MaterialCardView card;

  /**
   * A separate binding object for the included toolbar, not a view. The toolbar's own views are
   * reached through it rather than as fields of this class.
   */
  @NonNull
  public final ScreensToolbarBinding included;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar progressBarForecast;

  @NonNull
  public final ProgressBar progressSecondary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView listSecondary;

  /**
   * A placeholder container only. Starting or stopping its animation is left to whoever holds this
   * binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View footer;

  /**
   * Assigns each argument to the field of the same name. Several parameters share a type: two
   * ConstraintLayouts, two ProgressBars, two RecyclerViews, three TextViews and two Views.
   * Swapping two arguments of the same type still compiles but binds the wrong view, so callers
   * must keep this exact order.
   */
  public DashboardBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
      @NonNull MaterialCardView card, @NonNull ScreensToolbarBinding included, @NonNull TextView title,
      @NonNull ConstraintLayout content, @NonNull ProgressBar progressBarForecast,
      @NonNull ProgressBar progressSecondary, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView listSecondary, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView label, @NonNull TextView subtitle, @NonNull View divider,
      @NonNull View footer) {
    this.root = root;
    this.frame = frame;
    this.card = card;
    this.included = included;
    this.title = title;
    this.content = content;
    this.progressBarForecast = progressBarForecast;
    this.progressSecondary = progressSecondary;
    this.recyclerView = recyclerView;
    this.listSecondary = listSecondary;
    this.shimmer = shimmer;
    this.label = label;
    this.subtitle = subtitle;
    this.divider = divider;
    this.footer = footer;
  }
}
