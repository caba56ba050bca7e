/*
 * Wraps the views of an inflated wind-direction layout: a root ConstraintLayout, a FrameLayout, a
 * needle ImageView, a shimmer placeholder, a sensor TextView and a nested toolbar binding. The
 * static inflate method looks each view up by id and hands them to the constructor, which only
 * stores them.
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

public final class ImageShimmerBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView needleImage;

  @NonNull
  public final ScreensToolbarBinding included;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvSensor;

  public ImageShimmerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adFrame,
      @NonNull ImageView needleImage, @NonNull ScreensToolbarBinding included,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvSensor) {
    this.root = root;
    this.adFrame = adFrame;
    this.needleImage = needleImage;
    this.included = included;
    this.shimmerLayout = shimmerLayout;
    this.tvSensor = tvSensor;
  }

  @NonNull
  public static ImageShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container. The cast assumes the layout's top view is a
    // ConstraintLayout and throws ClassCastException otherwise.
    View view = inflater.inflate(R.layout.fragment_wind_direction, null, false);
    // findViewById is generic, so each result is cast to the matching parameter type, and a view
    // of another type throws ClassCastException here. The toolbar is found through its include id,
    // compassToolbar, and wrapped as its own binding before the constructor runs.
    return new ImageShimmerBinding((ConstraintLayout) view, view.findViewById(R.id.adFrame),
        view.findViewById(R.id.needleImage), ScreensToolbarBinding.bind(view.findViewById(R.id.compassToolbar)),
        view.findViewById(R.id.shimmerLayout), view.findViewById(R.id.tvSensor));
  }
}
