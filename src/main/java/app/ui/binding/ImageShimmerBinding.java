package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import layout.IncludedLayout;

/**
 * Holds the views of a layout with an image, a shimmer, an included layout and a text. Each
 * reference is fixed at construction and never reassigned.
 */
public final class ImageShimmerBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludedLayout included;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView text;

  public ImageShimmerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull IncludedLayout included,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView text) {
    this.root = root;
    this.frame = frame;
    this.image = image;
    this.included = included;
    this.shimmer = shimmer;
    this.text = text;
  }
}
