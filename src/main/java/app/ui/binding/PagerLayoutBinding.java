/*
 * Inflates the pager layout with no parent and stores its root, next and previous ImageViews and
 * its ViewPager2. The ViewPager2 field is named pager rather than viewPager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.talrevio.tech.roomtemperature.R;

/**
 * Same fields as PagerBinding, inflated from the same pager layout (DigitalFragment's pager).
 */
public final class PagerLayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView previous;

  public PagerLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView next,
      @NonNull ViewPager2 pager, @NonNull ImageView previous) {
    this.root = root;
    this.next = next;
    this.pager = pager;
    this.previous = previous;
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned detached, and the caller
    // must add it to a container.
    View root = inflater.inflate(R.layout.fragment_analog_view_pager, null, false);
    // Each findViewById result goes straight to the constructor with no null check, unlike
    // PagerBinding.inflate. A view of another type throws ClassCastException at the generic call.
    return new PagerLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.next),
        root.findViewById(R.id.pager), root.findViewById(R.id.previous));
  }
}
