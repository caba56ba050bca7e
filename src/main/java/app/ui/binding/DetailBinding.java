/*
 * Holds the views of a weather detail screen. These are success and fail containers, a shimmer
 * placeholder, a weather icon, three unit tab containers with their label TextViews, four
 * MaterialCardViews, and TextViews for readings such as humidity, pressure, wind, gust, dew point
 * and water temperature. The constructor receives every view already located and only stores it.
 * One TextView is exposed under two field names, so there are 34 fields for 33 constructor
 * parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class DetailBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * firstUnitTab, secondUnitTab and thirdUnitTab are three distinct containers. They pair by
   * ordinal with firstUnitText, secondUnitText and thirdUnitText further down.
   */
  @NonNull
  public final ConstraintLayout firstUnitTab;

  @NonNull
  public final ConstraintLayout secondUnitTab;

  @NonNull
  public final ConstraintLayout thirdUnitTab;

  @NonNull
  public final ConstraintLayout bottomLay;

  /**
   * celsuis, farenheit and kelvin are three MaterialCardViews kept under these exact names. They
   * are separate from the three unit tab containers.
   */
  @NonNull
  public final MaterialCardView celsuis;

  @NonNull
  public final MaterialCardView changeLocation;

  @NonNull
  public final TextView cloudText;

  @NonNull
  public final TextView dewPointText;

  /**
   * fail and success are two separate containers. Nothing in this class changes their visibility,
   * so choosing which one shows is up to the caller.
   */
  @NonNull
  public final ConstraintLayout fail;

  @NonNull
  public final MaterialCardView farenheit;

  @NonNull
  public final TextView feelsLikeText;

  @NonNull
  public final TextView gustText;

  @NonNull
  public final TextView heatIndexText;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final MaterialCardView kelvin;

  @NonNull
  public final TextView precipText;

  @NonNull
  public final TextView pressureText;

  /**
   * A nested toolbar binding rather than a view. Its own fields hold the toolbar's views.
   */
  @NonNull
  public final ScreensToolbarBinding included;

  /**
   * A shimmer placeholder. Running its animation is handled outside this class.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView sustainedWindText;

  @NonNull
  public final ConstraintLayout success;

  @NonNull
  public final TextView firstUnitText;

  @NonNull
  public final TextView secondUnitText;

  @NonNull
  public final TextView thirdUnitText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView warnText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView waterTempText;

  @NonNull
  public final TextView windText;

  // The marine screen's second name for the temperature text, where it shows a message.
  public final TextView messageText;

  /**
   * All 33 arguments are stored in declaration order. There are 17 TextView parameters, 7
   * ConstraintLayouts and 4 MaterialCardViews, so two arguments of the same type can be swapped
   * without a compile error and end up in the wrong field.
   */
  public DetailBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adFrame,
      @NonNull ConstraintLayout firstUnitTab, @NonNull ConstraintLayout secondUnitTab,
      @NonNull ConstraintLayout thirdUnitTab, @NonNull ConstraintLayout bottomLay,
      @NonNull MaterialCardView celsuis, @NonNull MaterialCardView changeLocation,
      @NonNull TextView cloudText, @NonNull TextView dewPointText, @NonNull ConstraintLayout fail,
      @NonNull MaterialCardView farenheit, @NonNull TextView feelsLikeText,
      @NonNull TextView gustText, @NonNull TextView heatIndexText, @NonNull TextView humidityText,
      @NonNull ImageView weatherIcon, @NonNull MaterialCardView kelvin,
      @NonNull TextView precipText, @NonNull TextView pressureText,
      @NonNull ScreensToolbarBinding included, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView sustainedWindText, @NonNull ConstraintLayout success,
      @NonNull TextView firstUnitText, @NonNull TextView secondUnitText,
      @NonNull TextView thirdUnitText, @NonNull TextView temperatureText,
      @NonNull TextView warnText, @NonNull TextView valueText, @NonNull View divider,
      @NonNull TextView waterTempText, @NonNull TextView windText) {
    this.root = root;
    this.adFrame = adFrame;
    this.firstUnitTab = firstUnitTab;
    this.secondUnitTab = secondUnitTab;
    this.thirdUnitTab = thirdUnitTab;
    this.bottomLay = bottomLay;
    this.celsuis = celsuis;
    this.changeLocation = changeLocation;
    this.cloudText = cloudText;
    this.dewPointText = dewPointText;
    this.fail = fail;
    this.farenheit = farenheit;
    this.feelsLikeText = feelsLikeText;
    this.gustText = gustText;
    this.heatIndexText = heatIndexText;
    this.humidityText = humidityText;
    this.weatherIcon = weatherIcon;
    this.kelvin = kelvin;
    this.precipText = precipText;
    this.pressureText = pressureText;
    this.included = included;
    this.shimmerLayout = shimmerLayout;
    this.sustainedWindText = sustainedWindText;
    this.success = success;
    this.firstUnitText = firstUnitText;
    this.secondUnitText = secondUnitText;
    this.thirdUnitText = thirdUnitText;
    this.temperatureText = temperatureText;
    this.warnText = warnText;
    this.valueText = valueText;
    this.divider = divider;
    this.waterTempText = waterTempText;
    this.windText = windText;
    // Set from the same argument as temperatureText, so both fields reference one TextView. Text
    // set through either field replaces what the other shows.
    this.messageText = temperatureText;
  }
}
