package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import layout.IncludedLayout;

/**
 * Holds the views of an info layout with an image, a shimmer and an included layout.
 */
public final class InfoBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludedLayout included;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Five arguments are TextViews (title1, title2, text1 to text3), so their order must match the
   * field order.
   */
  public InfoBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull IncludedLayout included, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull ShimmerFrameLayout shimmer, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.root = root;
    this.frame = frame;
    this.image = image;
    this.included = included;
    this.title1 = title1;
    this.title2 = title2;
    this.shimmer = shimmer;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
