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

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_analog_view_pager, null, false);
    return new PagerLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.next),
        root.findViewById(R.id.pager), root.findViewById(R.id.previous));
  }
}
