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

/**
 * Holds the views of the speedometer layout that uses SpeedometerView2 and a Lottie animation.
 * Apart from the speedometer type it has the same fields as Speedometer3Binding.
 */
public final class Speedometer2Binding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final ConstraintLayout root3;

  @NonNull
  public final ConstraintLayout root4;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final ProgressBar pgbars;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final SpeedometerView2 speedometerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvCondition;

  /**
   * Three MaterialCardViews, four ConstraintLayouts and four TextViews share types. Argument order
   * alone decides which view lands in which field, so keep it matching the field order.
   */
  public Speedometer2Binding(@NonNull ConstraintLayout root, @NonNull MaterialCardView card1,
      @NonNull ConstraintLayout root2, @NonNull MaterialCardView card2,
      @NonNull ConstraintLayout root3, @NonNull ConstraintLayout root4,
      @NonNull MaterialCardView card3, @NonNull ProgressBar progress,
      @NonNull LottieAnimationView animation, @NonNull SpeedometerView2 speedometer,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4) {
    this.root = root;
    this.card1 = card1;
    this.root2 = root2;
    this.card2 = card2;
    this.root3 = root3;
    this.root4 = root4;
    this.card3 = card3;
    this.pgbars = progress;
    this.animation = animation;
    this.speedometerView = speedometer;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvCondition = text4;
  }

  @NonNull
  public static Speedometer2Binding inflate(@NonNull LayoutInflater layoutInflater) {
    View view = layoutInflater.inflate(R.layout.fragment_analog_meter2, null, false);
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
