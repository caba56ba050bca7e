package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Same fields as PagerBinding, but it has no inflate method, so callers build it from views
 * already found.
 */
public final class PagerLayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView image2;

  public PagerLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView image1,
      @NonNull ViewPager2 pager, @NonNull ImageView image2) {
    this.root = root;
    this.image1 = image1;
    this.pager = pager;
    this.image2 = image2;
  }
}
