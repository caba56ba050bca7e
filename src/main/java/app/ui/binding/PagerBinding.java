package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the views of a layout with a ViewPager2 between two ImageViews. The two ImageViews share a
 * type, so swapping them in the constructor still compiles.
 */
public final class PagerBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView image2;

  /** The names the analog pager uses: image1 is next, image2 previous, pager the viewPager. */
  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ViewPager2 viewPager;

  public PagerBinding(@NonNull ConstraintLayout root, @NonNull ImageView image1,
      @NonNull ViewPager2 pager, @NonNull ImageView image2) {
    this.root = root;
    this.image1 = image1;
    this.pager = pager;
    this.image2 = image2;
    this.next = image1;
    this.previous = image2;
    this.viewPager = pager;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    View view = layoutInflater.inflate(2131558480, null, false);
    // id always holds the view currently being looked up, so the exception names the first missing
    // one.
    int id = 2131362648;
    ImageView image1 = (ImageView) ViewBindings.findChildViewById(view, 2131362648);
    if(image1 != null) {
      id = 2131362667;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362667);
      if(pager != null) {
        id = 2131362718;
        ImageView image2 = (ImageView) ViewBindings.findChildViewById(view, 2131362718);
        if(image2 != null) {
          // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
          return new PagerBinding((ConstraintLayout) view, image1, pager, image2);
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
