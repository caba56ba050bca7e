/*
 * Inflates the first analog meter layout and exposes the custom SpeedometerView gauge, three
 * selection MaterialCardViews, the inner ConstraintLayouts root2 to root4, TextViews text1 to
 * text3, a ProgressBar and a condition TextView. Unlike Speedometer2Binding, it holds no Lottie
 * view, so it has 13 views instead of 14. inflate finds every view by id and hands them to the
 * constructor, which only assigns them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.views.custom.SpeedometerView;

public final class SpeedometerBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Three MaterialCardViews, celciusSelection, farehietSelection and kelvinSelection, whose names
   * match their ids as written.
   */
  @NonNull
  public final MaterialCardView celciusSelection;

  /**
   * root2, root3 and root4 are inner ConstraintLayouts. Only root is the inflated view.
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
   * The custom gauge view, filled from the speedometer id.
   */
  @NonNull
  public final SpeedometerView speedometer;

  /**
   * text1, text2 and text3 are separate TextViews of one type, tied to their ids only by argument
   * order.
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
   * Stores 13 arguments in order. Four ConstraintLayouts, three MaterialCardViews and four
   * TextViews share types, so swaps within a group compile silently.
   */
  public SpeedometerBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView celciusSelection, @NonNull ConstraintLayout root2,
      @NonNull MaterialCardView farehietSelection, @NonNull ConstraintLayout root3,
      @NonNull ConstraintLayout root4, @NonNull MaterialCardView kelvinSelection,
      @NonNull ProgressBar pgbars, @NonNull SpeedometerView speedometer, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView tvCondition) {
    this.root = root;
    this.celciusSelection = celciusSelection;
    this.root2 = root2;
    this.farehietSelection = farehietSelection;
    this.root3 = root3;
    this.root4 = root4;
    this.kelvinSelection = kelvinSelection;
    this.pgbars = pgbars;
    this.speedometer = speedometer;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvCondition = tvCondition;
  }

  @NonNull
  public static SpeedometerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // The root is returned detached because no parent is given. The cast requires a
    // ConstraintLayout at the top of the layout.
    View view = layoutInflater.inflate(R.layout.fragment_analog_meter, null, false);
    // Arguments follow the constructor's order, and each generic lookup is cast to its parameter
    // type, throwing ClassCastException on a mismatch. No lookup is checked for null here.
    return new SpeedometerBinding((ConstraintLayout) view,
        view.findViewById(R.id.celciusSelection),
        view.findViewById(R.id.root2),
        view.findViewById(R.id.farehietSelection),
        view.findViewById(R.id.root3),
        view.findViewById(R.id.root4),
        view.findViewById(R.id.kelvinSelection),
        view.findViewById(R.id.pgbars),
        view.findViewById(R.id.speedometer),
        view.findViewById(R.id.text1),
        view.findViewById(R.id.text2),
        view.findViewById(R.id.text3),
        view.findViewById(R.id.tvCondition));
  }
}
