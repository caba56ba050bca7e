/*
 * Inflates the second thermometer screen, including the custom Thermometers1 gauge, and keeps its
 * views in final fields. inflate builds the tree with no parent, looks up each child by id and
 * passes them positionally to the constructor. The caller attaches root and then drives the gauge
 * and texts through these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.views.Thermometers1;

/**
 * Views of the second thermometer screen: the gauge, reading, condition and the unit buttons.
 */
public final class ThermometerViews {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView farehietSelection;

  @NonNull
  public final MaterialCardView celciusSelection;

  @NonNull
  public final MaterialCardView kelvinSelection;

  /**
   * The unit buttons are plain Views; their texts are the separate celsiusText, fahrenheitText and
   * kelvinText fields.
   */
  @NonNull
  public final View celsiusButton;

  @NonNull
  public final View fahrenheitButton;

  @NonNull
  public final View kelvinButton;

  @NonNull
  public final TextView celsiusText;

  @NonNull
  public final TextView fahrenheitText;

  @NonNull
  public final TextView kelvinText;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Found by id and cast through the generic findViewById, so the layout's thermometer view must
   * be a Thermometers1 or inflate throws.
   */
  @NonNull
  public final Thermometers1 thermometer;

  /**
   * Positional parameters with repeated types (three MaterialCardViews, three Views, six
   * TextViews) mean a reordering compiles yet crosses views. Keep this list matched to the lookups
   * in inflate.
   */
  public ThermometerViews(@NonNull ConstraintLayout root, @NonNull MaterialCardView farehietSelection, @NonNull MaterialCardView celciusSelection, @NonNull MaterialCardView kelvinSelection, @NonNull View celsiusButton, @NonNull View fahrenheitButton, @NonNull View kelvinButton, @NonNull TextView celsiusText, @NonNull TextView fahrenheitText, @NonNull TextView kelvinText, @NonNull TextView text3, @NonNull TextView tvTemperature, @NonNull Thermometers1 thermometer) {
    this.root = root;
    this.farehietSelection = farehietSelection;
    this.celciusSelection = celciusSelection;
    this.kelvinSelection = kelvinSelection;
    this.celsiusButton = celsiusButton;
    this.fahrenheitButton = fahrenheitButton;
    this.kelvinButton = kelvinButton;
    this.celsiusText = celsiusText;
    this.fahrenheitText = fahrenheitText;
    this.kelvinText = kelvinText;
    this.text3 = text3;
    this.tvTemperature = tvTemperature;
    this.thermometer = thermometer;
  }

  @NonNull
  public static ThermometerViews inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent; the result is the layout's top view.
    View root = inflater.inflate(R.layout.fragment_thermameter1, null, false);
    // The top view must be a ConstraintLayout. Each lookup is cast to its parameter type, and an
    // id absent from fragment_thermameter1 yields null.
    return new ThermometerViews((ConstraintLayout) root,
        root.findViewById(R.id.farehietSelection),
        root.findViewById(R.id.celciusSelection),
        root.findViewById(R.id.kelvinSelection),
        root.findViewById(R.id.celsiusButton),
        root.findViewById(R.id.fahrenheitButton),
        root.findViewById(R.id.kelvinButton),
        root.findViewById(R.id.celsiusText),
        root.findViewById(R.id.fahrenheitText),
        root.findViewById(R.id.kelvinText),
        root.findViewById(R.id.text3),
        root.findViewById(R.id.tvTemperature),
        root.findViewById(R.id.thermometer));
  }
}
