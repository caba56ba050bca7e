/*
 * Gives typed fields for the fragment_analog_meter5 views, so each view is found once at inflation
 * rather than on every use. inflate() inflates that layout and resolves all the ids, and the
 * constructor merely keeps them. With every field final, a binding stays tied to one inflated
 * tree, and a fresh tree needs a fresh inflate() call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView5;

/**
 * Views of AnalogMeter5Fragment's layout: unit cards, the premium badge, the SpeedometerView5 gauge
 * and the condition line; top/middle/bottom panel are the °C/°F/K options.
 */
public final class AnalogMeterFragmentBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView celciusSelection;

  @NonNull
  public final MaterialCardView farehietSelection;

  @NonNull
  public final MaterialCardView kelvinSelection;

  @NonNull
  public final LottieAnimationView premImage;

  /**
   * Typed as SpeedometerView5, so the view with the speedometer id must be that class, or
   * inflate() fails with ClassCastException.
   */
  @NonNull
  public final SpeedometerView5 speedometer;

  @NonNull
  public final ProgressBar pgbars;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout middlePanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * labelTemp, labelHumidity and labelWind are looked up by ids of the same names.
   */
  @NonNull
  public final TextView labelTemp;

  @NonNull
  public final TextView labelHumidity;

  @NonNull
  public final TextView labelWind;

  /**
   * Only assigns its arguments, with no inflation and no checks; inflate() is what fills it from
   * the layout.
   */
  public AnalogMeterFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView celciusSelection, @NonNull MaterialCardView farehietSelection,
      @NonNull MaterialCardView kelvinSelection, @NonNull LottieAnimationView premImage,
      @NonNull SpeedometerView5 speedometer, @NonNull ProgressBar pgbars,
      @NonNull TextView conditionText, @NonNull ConstraintLayout topPanel,
      @NonNull ConstraintLayout middlePanel, @NonNull ConstraintLayout bottomPanel,
      @NonNull TextView labelTemp, @NonNull TextView labelHumidity, @NonNull TextView labelWind) {
    this.root = root;
    this.celciusSelection = celciusSelection;
    this.farehietSelection = farehietSelection;
    this.kelvinSelection = kelvinSelection;
    this.premImage = premImage;
    this.speedometer = speedometer;
    this.pgbars = pgbars;
    this.conditionText = conditionText;
    this.topPanel = topPanel;
    this.middlePanel = middlePanel;
    this.bottomPanel = bottomPanel;
    this.labelTemp = labelTemp;
    this.labelHumidity = labelHumidity;
    this.labelWind = labelWind;
  }

  @NonNull
  public static AnalogMeterFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflated without a parent and not attached. The root's XML layout_ values are therefore not
    // applied, and adding it to a container is left to the caller.
    View view = layoutInflater.inflate(R.layout.fragment_analog_meter5, null, false);
    // Throws ClassCastException if the layout's top element is not a ConstraintLayout. Each lookup
    // is cast to the parameter at its position, so the argument order must match the constructor.
    return new AnalogMeterFragmentBinding((ConstraintLayout) view,
        view.findViewById(R.id.celciusSelection),
        view.findViewById(R.id.farehietSelection),
        view.findViewById(R.id.kelvinSelection),
        view.findViewById(R.id.premImage),
        view.findViewById(R.id.speedometer),
        view.findViewById(R.id.pgbars),
        view.findViewById(R.id.conditionText),
        view.findViewById(R.id.topPanel),
        view.findViewById(R.id.middlePanel),
        view.findViewById(R.id.bottomPanel),
        view.findViewById(R.id.labelTemp),
        view.findViewById(R.id.labelHumidity),
        view.findViewById(R.id.labelWind));
  }
}
