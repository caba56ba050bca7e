/*
 * Holds the views of one hourly forecast item. There is no inflate here, so the caller supplies
 * root, background, icon and the two texts in constructor order.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** One hour of the dashboard's hourly strip (layout forecast_item). */
public final class ForecastItemBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout separate from root, passed in on its own rather than found inside it.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView time;

  /**
   * temp and time are both TextViews, so passing them in the wrong order compiles but swaps the
   * two texts.
   */
  public ForecastItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout background,
      @NonNull ImageView icon, @NonNull TextView temp, @NonNull TextView time) {
    this.root = root;
    this.background = background;
    this.icon = icon;
    this.temp = temp;
    this.time = time;
  }
}
