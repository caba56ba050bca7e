/*
 * Inflates a third analog meter layout into the same shape as Speedometer2Binding, with a custom
 * SpeedometerView3 gauge, but its fields and ids use tab and label names. The views are three
 * selection MaterialCardViews, celsiusTab, fahrenheitTab and kelvinTab containers, three unit
 * label TextViews, a ProgressBar, a LottieAnimationView and a condition TextView. The constructor
 * only stores these views, and inflate supplies them from one layout.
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
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView3;

public final class Speedometer3Binding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The selection cards keep the spellings celciusSelection and farehietSelection, which differ
   * from celsiusTab and fahrenheitTab below. Field names and ids must be matched exactly as
   * written.
   */
  @NonNull
  public final MaterialCardView celciusSelection;

  /**
   * celsiusTab, fahrenheitTab and kelvinTab are inner ConstraintLayouts. Only root is the inflated
   * view itself.
   */
  @NonNull
  public final ConstraintLayout celsiusTab;

  @NonNull
  public final MaterialCardView farehietSelection;

  @NonNull
  public final ConstraintLayout fahrenheitTab;

  @NonNull
  public final ConstraintLayout kelvinTab;

  @NonNull
  public final MaterialCardView kelvinSelection;

  @NonNull
  public final ProgressBar pgbars;

  /**
   * A Lottie animation view, left for the caller to start or stop.
   */
  @NonNull
  public final LottieAnimationView premImage;

  /**
   * The custom gauge view, filled from the view whose id is speedometer.
   */
  @NonNull
  public final SpeedometerView3 speedometer;

  /**
   * celsiusLabel, fahrenheitLabel and kelvinLabel are three TextViews of the same type. Their
   * order in the constructor call must match their ids.
   */
  @NonNull
  public final TextView celsiusLabel;

  @NonNull
  public final TextView fahrenheitLabel;

  @NonNull
  public final TextView kelvinLabel;

  /**
   * A fourth TextView, filled from the conditionText id.
   */
  @NonNull
  public final TextView conditionText;

  /**
   * All 14 arguments are stored in order. Four ConstraintLayouts, three MaterialCardViews and four
   * TextViews share types, so a swap among them compiles and binds the wrong view.
   */
  public Speedometer3Binding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView celciusSelection, @NonNull ConstraintLayout celsiusTab,
      @NonNull MaterialCardView farehietSelection, @NonNull ConstraintLayout fahrenheitTab,
      @NonNull ConstraintLayout kelvinTab, @NonNull MaterialCardView kelvinSelection,
      @NonNull ProgressBar pgbars, @NonNull LottieAnimationView premImage,
      @NonNull SpeedometerView3 speedometer, @NonNull TextView celsiusLabel,
      @NonNull TextView fahrenheitLabel, @NonNull TextView kelvinLabel,
      @NonNull TextView conditionText) {
    this.root = root;
    this.celciusSelection = celciusSelection;
    this.celsiusTab = celsiusTab;
    this.farehietSelection = farehietSelection;
    this.fahrenheitTab = fahrenheitTab;
    this.kelvinTab = kelvinTab;
    this.kelvinSelection = kelvinSelection;
    this.pgbars = pgbars;
    this.premImage = premImage;
    this.speedometer = speedometer;
    this.celsiusLabel = celsiusLabel;
    this.fahrenheitLabel = fahrenheitLabel;
    this.kelvinLabel = kelvinLabel;
    this.conditionText = conditionText;
  }

  @NonNull
  public static Speedometer3Binding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflated with no parent and detached. The cast requires the layout's top view to be a
    // ConstraintLayout.
    View view = layoutInflater.inflate(R.layout.fragment_analog_meter3, null, false);
    // Ids here match field names except for speedometer, which fills the SpeedometerView3 field. A
    // view of another type throws ClassCastException at its generic lookup, and no lookup is
    // null-checked.
    return new Speedometer3Binding((ConstraintLayout) view,
        view.findViewById(R.id.celciusSelection),
        view.findViewById(R.id.celsiusTab),
        view.findViewById(R.id.farehietSelection),
        view.findViewById(R.id.fahrenheitTab),
        view.findViewById(R.id.kelvinTab),
        view.findViewById(R.id.kelvinSelection),
        view.findViewById(R.id.pgbars),
        view.findViewById(R.id.premImage),
        view.findViewById(R.id.speedometer),
        view.findViewById(R.id.celsiusLabel),
        view.findViewById(R.id.fahrenheitLabel),
        view.findViewById(R.id.kelvinLabel),
        view.findViewById(R.id.conditionText));
  }
}
