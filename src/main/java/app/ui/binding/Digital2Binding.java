/*
 * Inflates the second digital meter layout, collects its views by id and stores them in final
 * fields through a positional constructor. The inflated root has no parent, so the caller must add
 * it to a container. Every lookup searches only the tree just inflated, so the ids must exist
 * inside fragment_digital2 itself.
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
 * Views of the second digital meter: premium badge, reading, condition and the unit options.
 */
public final class Digital2Binding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found through the generic findViewById, so the view with id premImage must be a
   * LottieAnimationView or the call in inflate throws.
   */
  @NonNull
  public final LottieAnimationView premImage;

  @NonNull
  public final MaterialCardView farehietSelection;

  @NonNull
  public final MaterialCardView celciusSelection;

  @NonNull
  public final MaterialCardView kelvinSelection;

  /**
   * The three option views are plain Views, so any view class with these ids fits. Their labels
   * are the separate TextViews below.
   */
  @NonNull
  public final View celsiusOption;

  @NonNull
  public final View fahrenheitOption;

  @NonNull
  public final View kelvinOption;

  @NonNull
  public final TextView celsiusLabel;

  @NonNull
  public final TextView fahrenheitLabel;

  @NonNull
  public final TextView kelvinLabel;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView included;

  /**
   * Parameters follow the order of the lookups in inflate. Many share a type, so the order of
   * those calls and this signature must change together.
   */
  public Digital2Binding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView premImage, @NonNull MaterialCardView farehietSelection, @NonNull MaterialCardView celciusSelection, @NonNull MaterialCardView kelvinSelection, @NonNull View celsiusOption, @NonNull View fahrenheitOption, @NonNull View kelvinOption, @NonNull TextView celsiusLabel, @NonNull TextView fahrenheitLabel, @NonNull TextView kelvinLabel, @NonNull TextView conditionText, @NonNull TextView included) {
    this.root = root;
    this.premImage = premImage;
    this.farehietSelection = farehietSelection;
    this.celciusSelection = celciusSelection;
    this.kelvinSelection = kelvinSelection;
    this.celsiusOption = celsiusOption;
    this.fahrenheitOption = fahrenheitOption;
    this.kelvinOption = kelvinOption;
    this.celsiusLabel = celsiusLabel;
    this.fahrenheitLabel = fahrenheitLabel;
    this.kelvinLabel = kelvinLabel;
    this.conditionText = conditionText;
    this.included = included;
  }

  @NonNull
  public static Digital2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached (null parent, attachToRoot false); the returned root is the layout's top
    // view.
    View root = inflater.inflate(R.layout.fragment_digital2, null, false);
    // The cast requires the top view to be a ConstraintLayout. Each argument is found by id and
    // cast to its parameter type, and an id missing from the layout gives null for a NonNull
    // field.
    return new Digital2Binding((ConstraintLayout) root,
        root.findViewById(R.id.premImage),
        root.findViewById(R.id.farehietSelection),
        root.findViewById(R.id.celciusSelection),
        root.findViewById(R.id.kelvinSelection),
        root.findViewById(R.id.celsiusOption),
        root.findViewById(R.id.fahrenheitOption),
        root.findViewById(R.id.kelvinOption),
        root.findViewById(R.id.celsiusLabel),
        root.findViewById(R.id.fahrenheitLabel),
        root.findViewById(R.id.kelvinLabel),
        root.findViewById(R.id.conditionText),
        root.findViewById(R.id.included));
  }
}
