/*
 * Inflates the first thermometer screen and collects its many views into final fields. inflate
 * creates the tree without a parent, finds each child by id in constructor order and returns the
 * binding. The caller attaches root, and the fields then let screen code set texts, unit cards and
 * the segment and ring views directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;

/**
 * Views of the first thermometer screen: date, reading, feels-like, wind, sun times, unit cards
 * and the disclaimer.
 */
public final class ThermameterBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView farehietSelection;

  @NonNull
  public final MaterialCardView celciusSelection;

  @NonNull
  public final MaterialCardView kelvinSelection;

  /**
   * A ConstraintLayout, not a TextView; the lookup in inflate casts the disclaimer view to that
   * type.
   */
  @NonNull
  public final ConstraintLayout disclaimer;

  /**
   * Six TextViews in a row (date, reading, feels-like, wind, sunrise, sunset). Their order in the
   * constructor must match the lookups, or texts land in the wrong views without a compile error.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView feelsLikeText;

  @NonNull
  public final TextView windSpeedText;

  @NonNull
  public final TextView sunriseText;

  @NonNull
  public final TextView sunsetText;

  /**
   * The segments are typed as plain View, so any view class with these ids is accepted.
   */
  @NonNull
  public final View segment1;

  @NonNull
  public final View segment2;

  @NonNull
  public final View segment3;

  /**
   * The rings are MaterialCardViews, like the three unit cards above; all six share a type, so
   * only argument order tells them apart.
   */
  @NonNull
  public final MaterialCardView ring1;

  @NonNull
  public final MaterialCardView ring2;

  @NonNull
  public final MaterialCardView ring3;

  /**
   * Seventeen positional parameters, many repeated types. This signature and the lookup order in
   * inflate must change together.
   */
  public ThermameterBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView farehietSelection, @NonNull MaterialCardView celciusSelection, @NonNull MaterialCardView kelvinSelection, @NonNull ConstraintLayout disclaimer, @NonNull TextView dateText, @NonNull TextView temperatureText, @NonNull TextView feelsLikeText, @NonNull TextView windSpeedText, @NonNull TextView sunriseText, @NonNull TextView sunsetText, @NonNull View segment1, @NonNull View segment2, @NonNull View segment3, @NonNull MaterialCardView ring1, @NonNull MaterialCardView ring2, @NonNull MaterialCardView ring3) {
    this.root = root;
    this.farehietSelection = farehietSelection;
    this.celciusSelection = celciusSelection;
    this.kelvinSelection = kelvinSelection;
    this.disclaimer = disclaimer;
    this.dateText = dateText;
    this.temperatureText = temperatureText;
    this.feelsLikeText = feelsLikeText;
    this.windSpeedText = windSpeedText;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
    this.segment1 = segment1;
    this.segment2 = segment2;
    this.segment3 = segment3;
    this.ring1 = ring1;
    this.ring2 = ring2;
    this.ring3 = ring3;
  }

  @NonNull
  public static ThermameterBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout name is fragment_thermamete, used as written. The null parent with attachToRoot
    // false returns the detached top view.
    View root = inflater.inflate(R.layout.fragment_thermamete, null, false);
    // The root cast throws if the top view is not a ConstraintLayout. Each findViewById is cast to
    // its parameter type, and a missing id gives null for a NonNull field.
    return new ThermameterBinding((ConstraintLayout) root,
        root.findViewById(R.id.farehietSelection),
        root.findViewById(R.id.celciusSelection),
        root.findViewById(R.id.kelvinSelection),
        root.findViewById(R.id.disclaimer),
        root.findViewById(R.id.dateText),
        root.findViewById(R.id.temperatureText),
        root.findViewById(R.id.feelsLikeText),
        root.findViewById(R.id.windSpeedText),
        root.findViewById(R.id.sunriseText),
        root.findViewById(R.id.sunsetText),
        root.findViewById(R.id.segment1),
        root.findViewById(R.id.segment2),
        root.findViewById(R.id.segment3),
        root.findViewById(R.id.ring1),
        root.findViewById(R.id.ring2),
        root.findViewById(R.id.ring3));
  }
}
