/*
 * Holds direct references to the fragment_analog_meter4 views so they are found once instead of
 * searching the tree each time. inflate() is the only place here that builds the layout and looks
 * the views up. The constructor only stores what it is given, so every reference stays valid for
 * as long as the inflated tree lives.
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
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView4;

/**
 * Views of AnalogMeter4Fragment's layout: unit cards (celciusSelection °C, farehietSelection °F,
 * kelvinSelection K), the premium badge, the SpeedometerView4 gauge and the condition line.
 */
public final class AnalogMeter4Binding {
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
   * Typed as SpeedometerView4, so the layout must declare that custom view under this id, or the
   * implicit cast in inflate() fails.
   */
  @NonNull
  public final SpeedometerView4 speedometer;

  @NonNull
  public final ProgressBar pgbars;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout panel1;

  @NonNull
  public final ConstraintLayout panel2;

  @NonNull
  public final ConstraintLayout panel3;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  /**
   * Only assigns, with no inflation and no checks; inflate() is the way to get an instance tied to
   * the real layout.
   */
  public AnalogMeter4Binding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView celciusSelection, @NonNull MaterialCardView farehietSelection,
      @NonNull MaterialCardView kelvinSelection, @NonNull LottieAnimationView premImage,
      @NonNull SpeedometerView4 speedometer, @NonNull ProgressBar pgbars,
      @NonNull TextView valueText, @NonNull ConstraintLayout panel1,
      @NonNull ConstraintLayout panel2, @NonNull ConstraintLayout panel3, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3) {
    this.root = root;
    this.celciusSelection = celciusSelection;
    this.farehietSelection = farehietSelection;
    this.kelvinSelection = kelvinSelection;
    this.premImage = premImage;
    this.speedometer = speedometer;
    this.pgbars = pgbars;
    this.valueText = valueText;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @NonNull
  public static AnalogMeter4Binding inflate(@NonNull LayoutInflater layoutInflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
    // attachToRoot false leaves adding the view to the caller.
    View view = layoutInflater.inflate(R.layout.fragment_analog_meter4, null, false);
    // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
    // Each findViewById result is likewise cast to the matching parameter type, in constructor
    // order.
    return new AnalogMeter4Binding((ConstraintLayout) view,
        view.findViewById(R.id.celciusSelection),
        view.findViewById(R.id.farehietSelection),
        view.findViewById(R.id.kelvinSelection),
        view.findViewById(R.id.premImage),
        view.findViewById(R.id.speedometer),
        view.findViewById(R.id.pgbars),
        view.findViewById(R.id.valueText),
        view.findViewById(R.id.panel1),
        view.findViewById(R.id.panel2),
        view.findViewById(R.id.panel3),
        view.findViewById(R.id.label1),
        view.findViewById(R.id.label2),
        view.findViewById(R.id.label3));
  }
}
