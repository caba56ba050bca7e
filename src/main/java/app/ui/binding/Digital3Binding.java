/*
 * Inflates the third digital meter layout and binds its views, including three inner
 * ConstraintLayouts, to final fields. inflate creates the tree with no parent, finds every child
 * by id within it and passes them positionally to the constructor. The caller owns attaching root
 * to the screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;

/**
 * Views of the third digital meter: premium badge, reading, condition and the unit options.
 */
public final class Digital3Binding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView premImage;

  @NonNull
  public final MaterialCardView farehietSelection;

  @NonNull
  public final MaterialCardView celciusSelection;

  @NonNull
  public final MaterialCardView kelvinSelection;

  /**
   * A ConstraintLayout found by id inside root; a separate view from root, which is the top of the
   * inflated tree.
   */
  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final ConstraintLayout root3;

  @NonNull
  public final ConstraintLayout root4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Holds the reading text, separate from the text1 to text3 labels above.
   */
  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvCondition;

  /**
   * Positional parameters with repeated types (four ConstraintLayouts, five TextViews) mean a
   * swapped argument compiles and silently binds the wrong view.
   */
  public Digital3Binding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView premImage, @NonNull MaterialCardView farehietSelection, @NonNull MaterialCardView celciusSelection, @NonNull MaterialCardView kelvinSelection, @NonNull ConstraintLayout root2, @NonNull ConstraintLayout root3, @NonNull ConstraintLayout root4, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView tvTemperature, @NonNull TextView tvCondition) {
    this.root = root;
    this.premImage = premImage;
    this.farehietSelection = farehietSelection;
    this.celciusSelection = celciusSelection;
    this.kelvinSelection = kelvinSelection;
    this.root2 = root2;
    this.root3 = root3;
    this.root4 = root4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvTemperature = tvTemperature;
    this.tvCondition = tvCondition;
  }

  @NonNull
  public static Digital3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so root's layout params are not tied to any container yet.
    View root = inflater.inflate(R.layout.fragment_digital3, null, false);
    // Lookups run in constructor order. The root cast and each inferred findViewById cast throw if
    // the layout's view classes differ, and a missing id gives null.
    return new Digital3Binding((ConstraintLayout) root,
        root.findViewById(R.id.premImage),
        root.findViewById(R.id.farehietSelection),
        root.findViewById(R.id.celciusSelection),
        root.findViewById(R.id.kelvinSelection),
        root.findViewById(R.id.root2),
        root.findViewById(R.id.root3),
        root.findViewById(R.id.root4),
        root.findViewById(R.id.text1),
        root.findViewById(R.id.text2),
        root.findViewById(R.id.text3),
        root.findViewById(R.id.tvTemperature),
        root.findViewById(R.id.tvCondition));
  }
}
