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
  public final ScreensToolbarBinding included;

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

  // The names the wind direction screen's code reads, on the same views: the image is the wind
  // icon that turns as the compass, title2/title1 the mph/kph tabs, text2 the no-sensor hint.
  public final FrameLayout adFrame;
  public final ShimmerFrameLayout shimmerLayout;
  public final ImageView compassImage;
  public final TextView mphClick;
  public final TextView kmhClick;
  public final TextView tvSensor;

  /**
   * Five arguments are TextViews (title1, title2, text1 to text3), so their order must match the
   * field order.
   */
  public InfoBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull ScreensToolbarBinding included, @NonNull TextView title1,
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
    this.adFrame = frame;
    this.shimmerLayout = shimmer;
    this.compassImage = image;
    this.mphClick = title2;
    this.kmhClick = title1;
    this.tvSensor = text2;
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_directions, null, false);
    return new InfoBinding((ConstraintLayout) view, view.findViewById(R.id.adFrame),
        view.findViewById(R.id.compassImage), ScreensToolbarBinding.bind(view.findViewById(R.id.directionsToolbar)),
        view.findViewById(R.id.kmhClick), view.findViewById(R.id.mphClick),
        view.findViewById(R.id.shimmerLayout), view.findViewById(R.id.windSpeed),
        view.findViewById(R.id.tvSensor), view.findViewById(R.id.windDirection));
  }
}
