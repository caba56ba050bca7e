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
  public final ScreensToolbarBinding included;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView text;

  // The names the compass screen's code reads, on the same views (text is the no-sensor hint).
  public final FrameLayout adFrame;
  public final ShimmerFrameLayout shimmerLayout;
  public final ImageView needleImage;
  public final TextView tvSensor;

  public ImageShimmerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull ScreensToolbarBinding included,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView text) {
    this.root = root;
    this.frame = frame;
    this.image = image;
    this.included = included;
    this.shimmer = shimmer;
    this.text = text;
    this.adFrame = frame;
    this.shimmerLayout = shimmer;
    this.needleImage = image;
    this.tvSensor = text;
  }

  @NonNull
  public static ImageShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_wind_direction, null, false);
    return new ImageShimmerBinding((ConstraintLayout) view, view.findViewById(R.id.adFrame),
        view.findViewById(R.id.needleImage), ScreensToolbarBinding.bind(view.findViewById(R.id.compassToolbar)),
        view.findViewById(R.id.shimmerLayout), view.findViewById(R.id.tvSensor));
  }
}
