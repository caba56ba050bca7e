/*
 * A plain holder for the five onboarding views. With no inflate() here, whoever creates it
 * inflates the layout and passes in views that already belong to one tree.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of intro_fragment, the onboarding host: the native-ad frame, the page pager, the ad
 * shimmer and the skip text.
 */
public final class BoardingBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * The pager that the onboarding page-change callback is registered on.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView skiper;

  /**
   * Stores references only; nothing is looked up, validated or attached here.
   */
  public BoardingBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adFrame,
      @NonNull ViewPager2 viewPager, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView skiper) {
    this.root = root;
    this.adFrame = adFrame;
    this.viewPager = viewPager;
    this.shimmerLayout = shimmerLayout;
    this.skiper = skiper;
  }
}
