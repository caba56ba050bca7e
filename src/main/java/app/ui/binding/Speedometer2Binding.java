/*
 * Inflates an analog meter layout and exposes its views. These are the custom SpeedometerView2
 * gauge, three selection MaterialCardViews with inner ConstraintLayouts, three TextViews named
 * text1 to text3, a ProgressBar, a LottieAnimationView and a condition TextView. inflate finds
 * each view by id and passes them to the constructor in parameter order. Nothing else in this
 * class reads or changes the views.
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
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView2;

public final class Speedometer2Binding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * celciusSelection, farehietSelection and kelvinSelection are three MaterialCardViews of the
   * same type. Their constructor positions, second, fourth and seventh, must not be swapped.
   */
  @NonNull
  public final MaterialCardView celciusSelection;

  /**
   * root2, root3 and root4 are inner ConstraintLayouts found by their own ids. Only root is the
   * inflated view itself.
   */
  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final MaterialCardView farehietSelection;

  @NonNull
  public final ConstraintLayout root3;

  @NonNull
  public final ConstraintLayout root4;

  @NonNull
  public final MaterialCardView kelvinSelection;

  @NonNull
  public final ProgressBar pgbars;

  /**
   * A Lottie animation view. Playing or stopping the animation is handled outside this class.
   */
  @NonNull
  public final LottieAnimationView premImage;

  /**
   * The field is named speedometerView, but inflate fills it from the view whose id is
   * speedometer.
   */
  @NonNull
  public final SpeedometerView2 speedometerView;

  /**
   * text1, text2 and text3 are plain TextViews filled from ids of the same names. Keeping their
   * order in the constructor call is what keeps each field tied to its view.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvCondition;

  /**
   * Stores the 14 arguments in order. Four ConstraintLayouts, three MaterialCardViews and four
   * TextViews share types, so swaps within those groups compile unnoticed.
   */
  public Speedometer2Binding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView celciusSelection, @NonNull ConstraintLayout root2,
      @NonNull MaterialCardView farehietSelection, @NonNull ConstraintLayout root3,
      @NonNull ConstraintLayout root4, @NonNull MaterialCardView kelvinSelection,
      @NonNull ProgressBar pgbars, @NonNull LottieAnimationView premImage,
      @NonNull SpeedometerView2 speedometerView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView tvCondition) {
    this.root = root;
    this.celciusSelection = celciusSelection;
    this.root2 = root2;
    this.farehietSelection = farehietSelection;
    this.root3 = root3;
    this.root4 = root4;
    this.kelvinSelection = kelvinSelection;
    this.pgbars = pgbars;
    this.premImage = premImage;
    this.speedometerView = speedometerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvCondition = tvCondition;
  }

  @NonNull
  public static Speedometer2Binding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflated without a parent and detached, so the caller must attach the root. The cast assumes
    // a ConstraintLayout at the top of the layout.
    View view = layoutInflater.inflate(R.layout.fragment_analog_meter2, null, false);
    // Each generic findViewById result is cast to its parameter type, and a mismatch throws
    // ClassCastException here. None of the lookups is checked for null before the constructor
    // runs.
    return new Speedometer2Binding((ConstraintLayout) view,
        view.findViewById(R.id.celciusSelection),
        view.findViewById(R.id.root2),
        view.findViewById(R.id.farehietSelection),
        view.findViewById(R.id.root3),
        view.findViewById(R.id.root4),
        view.findViewById(R.id.kelvinSelection),
        view.findViewById(R.id.pgbars),
        view.findViewById(R.id.premImage),
        view.findViewById(R.id.speedometer),
        view.findViewById(R.id.text1),
        view.findViewById(R.id.text2),
        view.findViewById(R.id.text3),
        view.findViewById(R.id.tvCondition));
  }
}
