/*
 * Keeps typed references to the fragment_analog_meter7 views so the fragment reaches them without
 * repeated lookups. inflate() inflates the layout and resolves every id once, and the constructor
 * stores the results unchanged. The fields are final, so one binding always belongs to a single
 * inflated tree. Inflating again means building a new binding.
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
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView7;

/**
 * Views of AnalogMeter7Fragment's layout: unit cards, the premium badge, the SpeedometerView7 gauge
 * and the condition line.
 */
public final class AnalogMeter7Binding {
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
   * Must be a SpeedometerView7 in the layout. Another view class under this id makes the cast in
   * inflate() throw.
   */
  @NonNull
  public final SpeedometerView7 speedometer;

  @NonNull
  public final ProgressBar pgbars;

  /**
   * Looked up by R.id.conditionText.
   */
  @NonNull
  public final TextView conditionText;

  @NonNull
  public final ConstraintLayout celsiusOption;

  @NonNull
  public final ConstraintLayout fahrenheitOption;

  @NonNull
  public final ConstraintLayout kelvinOption;

  @NonNull
  public final TextView celsiusLabel;

  @NonNull
  public final TextView fahrenheitLabel;

  @NonNull
  public final TextView kelvinLabel;

  /**
   * Plain assignment of the fourteen views, with no lookups or validation. inflate() is what ties
   * them to the real layout.
   */
  public AnalogMeter7Binding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView celciusSelection, @NonNull MaterialCardView farehietSelection,
      @NonNull MaterialCardView kelvinSelection, @NonNull LottieAnimationView premImage,
      @NonNull SpeedometerView7 speedometer, @NonNull ProgressBar pgbars,
      @NonNull TextView conditionText, @NonNull ConstraintLayout celsiusOption,
      @NonNull ConstraintLayout fahrenheitOption, @NonNull ConstraintLayout kelvinOption,
      @NonNull TextView celsiusLabel, @NonNull TextView fahrenheitLabel,
      @NonNull TextView kelvinLabel) {
    this.root = root;
    this.celciusSelection = celciusSelection;
    this.farehietSelection = farehietSelection;
    this.kelvinSelection = kelvinSelection;
    this.premImage = premImage;
    this.speedometer = speedometer;
    this.pgbars = pgbars;
    this.conditionText = conditionText;
    this.celsiusOption = celsiusOption;
    this.fahrenheitOption = fahrenheitOption;
    this.kelvinOption = kelvinOption;
    this.celsiusLabel = celsiusLabel;
    this.fahrenheitLabel = fahrenheitLabel;
    this.kelvinLabel = kelvinLabel;
  }

  @NonNull
  public static AnalogMeter7Binding inflate(@NonNull LayoutInflater layoutInflater) {
    // A null parent means the root's layout_ attributes are not converted into LayoutParams, and
    // attachToRoot false leaves placing the view in a container to the caller.
    View view = layoutInflater.inflate(R.layout.fragment_analog_meter7, null, false);
    // The root must be a ConstraintLayout, or the cast throws. Every findViewById result is cast
    // to the parameter in the same position, so the argument order must match the constructor.
    return new AnalogMeter7Binding((ConstraintLayout) view,
        view.findViewById(R.id.celciusSelection),
        view.findViewById(R.id.farehietSelection),
        view.findViewById(R.id.kelvinSelection),
        view.findViewById(R.id.premImage),
        view.findViewById(R.id.speedometer),
        view.findViewById(R.id.pgbars),
        view.findViewById(R.id.conditionText),
        view.findViewById(R.id.celsiusOption),
        view.findViewById(R.id.fahrenheitOption),
        view.findViewById(R.id.kelvinOption),
        view.findViewById(R.id.celsiusLabel),
        view.findViewById(R.id.fahrenheitLabel),
        view.findViewById(R.id.kelvinLabel));
  }
}
