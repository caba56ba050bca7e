/*
 * Stores a root ConstraintLayout, a FrameLayout and a ShimmerFrameLayout handed in by the caller.
 * Starting or stopping the shimmer is left to whoever holds this object.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerCardBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public ShimmerCardBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
      @NonNull ShimmerFrameLayout shimmer) {
    this.root = root;
    this.frame = frame;
    this.shimmer = shimmer;
  }
}
