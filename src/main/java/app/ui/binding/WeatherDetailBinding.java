/*
 * Inflates the air quality screen and binds its views in a private constructor that searches the
 * new tree by id. The toolbar is built as a nested ScreensToolbarBinding from its own include, and
 * the pollutant texts, gauges and premium sections become final fields. inflate is the only entry
 * point, so callers always get a freshly inflated, unattached root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.talrevio.tech.roomtemperature.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * The air quality screen's views (layout fragment_air_quality): circularSeekBar is the AQI gauge
 * and colorSeekBar the GB DEFRA index bar.
 */
public final class WeatherDetailBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final ConstraintLayout whenNoPremium;
  @NonNull public final ConstraintLayout whenPremium;
  @NonNull public final MaterialCardView buyPremium;
  /**
   * A nested binding rather than a view, so callers reach the back button and title as
   * toolbar.backBtn and toolbar.title.
   */
  @NonNull public final ScreensToolbarBinding toolbar;
  @NonNull public final ColorSeekBar colorSeekBar;
  @NonNull public final CircularSeekBar circularSeekBar;
  @NonNull public final TextView locationName;
  @NonNull public final TextView healthAdvice;
  @NonNull public final TextView aqiLevel;
  @NonNull public final TextView aqiValue;
  @NonNull public final TextView lastUpdated;
  @NonNull public final TextView pm10;
  @NonNull public final TextView pm25;
  @NonNull public final TextView co;
  @NonNull public final TextView no2;
  @NonNull public final TextView o3;
  @NonNull public final TextView so2;

  /**
   * Private, so inflate is the only way to build one. Field order here does not matter, because
   * each field is set by its own id lookup.
   */
  private WeatherDetailBinding(View view) {
    root = (ConstraintLayout) view;
    whenNoPremium = view.findViewById(R.id.whenNoPremium);
    whenPremium = view.findViewById(R.id.whenPremium);
    buyPremium = view.findViewById(R.id.buyPremium);
    // Finds the include by airToolbar, then bind searches inside it for backBtn and title, so
    // those ids resolve within the toolbar only. If airToolbar is absent, bind receives null and
    // throws.
    toolbar = ScreensToolbarBinding.bind(view.findViewById(R.id.airToolbar));
    colorSeekBar = view.findViewById(R.id.colorSeekBar);
    circularSeekBar = view.findViewById(R.id.circularSeekBar);
    locationName = view.findViewById(R.id.locationName);
    healthAdvice = view.findViewById(R.id.healthAdvice);
    aqiLevel = view.findViewById(R.id.aqiLevel);
    aqiValue = view.findViewById(R.id.aqiValue);
    lastUpdated = view.findViewById(R.id.lastUpdated);
    pm10 = view.findViewById(R.id.pm10);
    pm25 = view.findViewById(R.id.pm25);
    co = view.findViewById(R.id.co);
    no2 = view.findViewById(R.id.no2);
    o3 = view.findViewById(R.id.o3);
    so2 = view.findViewById(R.id.so2);
  }

  @NonNull
  public static WeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, then the constructor casts the returned top
    // view to ConstraintLayout.
    return new WeatherDetailBinding(inflater.inflate(R.layout.fragment_air_quality, null, false));
  }
}
