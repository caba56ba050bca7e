/*
 * Holds the views of one city row so they are looked up once and then reused. All four are
 * non-null and fixed at construction: root is the row's top view, mainItem its card and premImage
 * a Lottie animation view.
 */
package app.city;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/** One search result row (layout city_item). */
public final class CityItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final MaterialCardView mainItem;

  @NonNull
  public final LottieAnimationView premImage;

  public CityItemBinding(@NonNull ConstraintLayout root, @NonNull TextView cityName,
      @NonNull MaterialCardView mainItem, @NonNull LottieAnimationView premImage) {
    this.root = root;
    this.cityName = cityName;
    this.mainItem = mainItem;
    this.premImage = premImage;
  }
}
