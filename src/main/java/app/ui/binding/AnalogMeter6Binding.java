/*
 * Gives direct fields for the fragment_analog_meter6 views, so the fragment never searches the
 * tree after inflation. inflate() creates the layout and collects the views in one pass, and the
 * constructor only records them. Because every field is final, a binding always describes exactly
 * one inflated tree. A new tree needs a new inflate() call.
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
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView6;

/**
 * Views of AnalogMeter6Fragment's layout: unit cards, the premium badge, the SpeedometerView6 gauge
 * and the condition line (text4); first/second/third unit are °C/°F/K.
 */
public final class AnalogMeter6Binding {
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
   * Declared as SpeedometerView6, so the view under the speedometer id must be that class, or
   * inflate() throws ClassCastException when passing it on.
   */
  @NonNull
  public final SpeedometerView6 speedometer;

  @NonNull
  public final ProgressBar pgbars;

  @NonNull
  public final TextView text4;

  @NonNull
  public final ConstraintLayout firstUnitTab;

  @NonNull
  public final ConstraintLayout secondUnitTab;

  @NonNull
  public final ConstraintLayout thirdUnitTab;

  @NonNull
  public final TextView firstUnitText;

  @NonNull
  public final TextView secondUnitText;

  @NonNull
  public final TextView thirdUnitText;

  /**
   * Stores the fourteen views exactly as passed, with no inflation or checks. inflate() supplies
   * them from one tree.
   */
  public AnalogMeter6Binding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView celciusSelection, @NonNull MaterialCardView farehietSelection,
      @NonNull MaterialCardView kelvinSelection, @NonNull LottieAnimationView premImage,
      @NonNull SpeedometerView6 speedometer, @NonNull ProgressBar pgbars, @NonNull TextView text4,
      @NonNull ConstraintLayout firstUnitTab, @NonNull ConstraintLayout secondUnitTab,
      @NonNull ConstraintLayout thirdUnitTab, @NonNull TextView firstUnitText,
      @NonNull TextView secondUnitText, @NonNull TextView thirdUnitText) {
    this.root = root;
    this.celciusSelection = celciusSelection;
    this.farehietSelection = farehietSelection;
    this.kelvinSelection = kelvinSelection;
    this.premImage = premImage;
    this.speedometer = speedometer;
    this.pgbars = pgbars;
    this.text4 = text4;
    this.firstUnitTab = firstUnitTab;
    this.secondUnitTab = secondUnitTab;
    this.thirdUnitTab = thirdUnitTab;
    this.firstUnitText = firstUnitText;
    this.secondUnitText = secondUnitText;
    this.thirdUnitText = thirdUnitText;
  }

  @NonNull
  public static AnalogMeter6Binding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflated with no parent and not attached. The root's XML layout_ values are therefore not
    // applied here, and attaching the view is up to the caller.
    View view = layoutInflater.inflate(R.layout.fragment_analog_meter6, null, false);
    // Arguments follow the constructor order. The root cast fails with ClassCastException if the
    // layout's top element is not a ConstraintLayout, and each lookup is cast to its parameter's
    // type in the same way.
    return new AnalogMeter6Binding((ConstraintLayout) view,
        view.findViewById(R.id.celciusSelection),
        view.findViewById(R.id.farehietSelection),
        view.findViewById(R.id.kelvinSelection),
        view.findViewById(R.id.premImage),
        view.findViewById(R.id.speedometer),
        view.findViewById(R.id.pgbars),
        view.findViewById(R.id.text4),
        view.findViewById(R.id.firstUnitTab),
        view.findViewById(R.id.secondUnitTab),
        view.findViewById(R.id.thirdUnitTab),
        view.findViewById(R.id.firstUnitText),
        view.findViewById(R.id.secondUnitText),
        view.findViewById(R.id.thirdUnitText));
  }
}
