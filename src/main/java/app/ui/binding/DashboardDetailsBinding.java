/*
 * Holds the views of the dashboard's air-quality card as final fields that only the constructor
 * sets. The class has no inflate or bind method, so the caller must find each view and pass them
 * in parameter order. The two gauges can be read by their field names or through the Kotlin-named
 * accessors, and both paths reach the same objects.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * The dashboard's air-quality card (include 0x7f0a0070, layout dashboard_details): two AQI gauges,
 * city and country, category, advice and value, and the free/premium sections. Kotlin callers
 * read the gauges as temperatureSeekBar and feelsLikeSeekBar.
 */
public final class DashboardDetailsBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * First gauge, the same object that getTemperatureSeekBar returns, so a write through either
   * name changes one view.
   */
  @NonNull
  public final CircularSeekBar progressA;

  /**
   * Second gauge, the same object that getFeelsLikeSeekBar returns.
   */
  @NonNull
  public final CircularSeekBar progressB;

  @NonNull
  public final TextView advice;

  @NonNull
  public final TextView adviceTwo;

  @NonNull
  public final TextView aqiCategory;

  @NonNull
  public final TextView aqiCategoryTwo;

  @NonNull
  public final TextView aqiValue;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ConstraintLayout whenNoPremium;

  @NonNull
  public final ConstraintLayout whenPremium;

  /**
   * Arguments are positional and several share a type (eight TextViews, two CircularSeekBars,
   * three ConstraintLayouts), so swapping two of them still compiles but puts text or progress in
   * the wrong view.
   */
  public DashboardDetailsBinding(@NonNull ConstraintLayout root, @NonNull CircularSeekBar progressA,
      @NonNull CircularSeekBar progressB, @NonNull TextView advice, @NonNull TextView adviceTwo,
      @NonNull TextView aqiCategory, @NonNull TextView aqiCategoryTwo, @NonNull TextView aqiValue,
      @NonNull TextView cityName, @NonNull TextView countryName, @NonNull TextView extraText,
      @NonNull ConstraintLayout whenNoPremium, @NonNull ConstraintLayout whenPremium) {
    this.root = root;
    this.progressA = progressA;
    this.progressB = progressB;
    this.advice = advice;
    this.adviceTwo = adviceTwo;
    this.aqiCategory = aqiCategory;
    this.aqiCategoryTwo = aqiCategoryTwo;
    this.aqiValue = aqiValue;
    this.cityName = cityName;
    this.countryName = countryName;
    this.extraText = extraText;
    this.whenNoPremium = whenNoPremium;
    this.whenPremium = whenPremium;
  }

  @NonNull
  public CircularSeekBar getTemperatureSeekBar() {
    // Returns the stored field itself, so Kotlin code that reads temperatureSeekBar drives
    // progressA.
    return progressA;
  }

  @NonNull
  public CircularSeekBar getFeelsLikeSeekBar() {
    // Returns progressB unchanged, so feelsLikeSeekBar and progressB are one view.
    return progressB;
  }
}
