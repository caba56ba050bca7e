/*
 * Wraps the views of an inflated directions layout: a compass ImageView, a FrameLayout, a shimmer
 * placeholder, a nested toolbar binding, and five TextViews named windSpeed, windDirection,
 * tvSensor, kmhClick and mphClick. The static inflate method finds each view by id and passes them
 * straight to the constructor, which only assigns fields. Callers then read the public final
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.roomtemperature.R;

public final class InfoBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView compassImage;

  @NonNull
  public final ScreensToolbarBinding included;

  /**
   * kmhClick and mphClick are plain TextViews. Any click listener is attached by the caller, not
   * by this class.
   */
  @NonNull
  public final TextView kmhClick;

  @NonNull
  public final TextView mphClick;

  /**
   * A shimmer placeholder. Starting and stopping it is left to the code that owns this binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView windSpeed;

  @NonNull
  public final TextView tvSensor;

  @NonNull
  public final TextView windDirection;

  /**
   * Five arguments are TextViews (kmhClick, mphClick, windSpeed, tvSensor, windDirection), so their
   * order must match the field order.
   */
  public InfoBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adFrame,
      @NonNull ImageView compassImage, @NonNull ScreensToolbarBinding included, @NonNull TextView kmhClick,
      @NonNull TextView mphClick, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView windSpeed, @NonNull TextView tvSensor, @NonNull TextView windDirection) {
    this.root = root;
    this.adFrame = adFrame;
    this.compassImage = compassImage;
    this.included = included;
    this.kmhClick = kmhClick;
    this.mphClick = mphClick;
    this.shimmerLayout = shimmerLayout;
    this.windSpeed = windSpeed;
    this.tvSensor = tvSensor;
    this.windDirection = windDirection;
  }

  /**
   * Returns a new binding each call, with a freshly inflated view tree. Two calls never share
   * views.
   */
  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the root comes back detached and the caller
    // must place it in a container itself.
    View view = inflater.inflate(R.layout.fragment_directions, null, false);
    // Arguments follow the constructor's parameter order, which holds five TextViews that could be
    // swapped without a compile error. The toolbar comes from the directionsToolbar include. None
    // of these lookups is null-checked, unlike PagerBinding.inflate, and a view of the wrong type
    // fails with ClassCastException at the call.
    return new InfoBinding((ConstraintLayout) view, view.findViewById(R.id.adFrame),
        view.findViewById(R.id.compassImage), ScreensToolbarBinding.bind(view.findViewById(R.id.directionsToolbar)),
        view.findViewById(R.id.kmhClick), view.findViewById(R.id.mphClick),
        view.findViewById(R.id.shimmerLayout), view.findViewById(R.id.windSpeed),
        view.findViewById(R.id.tvSensor), view.findViewById(R.id.windDirection));
  }
}
