/*
 * Inflates a pager layout and wraps its next and previous ImageViews and its ViewPager2. Unlike
 * the other inflate methods here, it checks each required child in turn. It fails with a
 * NullPointerException that names the first missing view, rather than building a binding with a
 * null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talrevio.tech.roomtemperature.R;

public final class PagerBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView previous;

  public PagerBinding(@NonNull ConstraintLayout root, @NonNull ImageView next,
      @NonNull ViewPager2 viewPager, @NonNull ImageView previous) {
    this.root = root;
    this.next = next;
    this.viewPager = viewPager;
    this.previous = previous;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    View view = layoutInflater.inflate(R.layout.fragment_analog_view_pager, null, false);
    // id always holds the id currently being looked up, so a failed check leaves it pointing at
    // the missing view. For example, if next is found but pager is not, id is R.id.pager when the
    // exception is built.
    int id = R.id.next;
    ImageView next = (ImageView) ViewBindings.findChildViewById(view, R.id.next);
    if(next != null) {
      id = R.id.pager;
      // This lookup runs only after next was found, so the order of checks is next, then pager,
      // then previous.
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
      if(pager != null) {
        id = R.id.previous;
        ImageView previous = (ImageView) ViewBindings.findChildViewById(view, R.id.previous);
        if(previous != null) {
          // Reached only when all three lookups are non-null. The root cast assumes the layout's
          // top view is a ConstraintLayout.
          return new PagerBinding((ConstraintLayout) view, next, pager, previous);
        }
      }
    }
    // Reached when any lookup returned null. getResourceName turns the stored id into its full
    // resource name for the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
