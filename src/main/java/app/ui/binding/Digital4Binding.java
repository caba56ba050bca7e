/*
 * Inflates the fourth digital meter layout and stores its views in final fields. inflate builds
 * the tree with no parent, finds each child by id and passes them to the constructor in order. The
 * returned root is detached until the caller adds it to a container.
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
 * Views of the fourth digital meter: premium badge, reading, condition and the unit tabs.
 */
public final class Digital4Binding {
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
   * The tabs are typed only as View, so the lookup accepts any view class with these ids. Their
   * text lives in the three label fields.
   */
  @NonNull
  public final View celsiusTab;

  @NonNull
  public final View fahrenheitTab;

  @NonNull
  public final View kelvinTab;

  @NonNull
  public final TextView celsiusLabel;

  @NonNull
  public final TextView fahrenheitLabel;

  @NonNull
  public final TextView kelvinLabel;

  /**
   * Reading and condition text, both TextViews; they are told apart only by their position in the
   * constructor.
   */
  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView conditionText;

  /**
   * Thirteen positional arguments, several of the same type (three MaterialCardViews, three Views,
   * five TextViews). The order here must match the lookups in inflate or views get crossed with no
   * compile error.
   */
  public Digital4Binding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView premImage, @NonNull MaterialCardView farehietSelection, @NonNull MaterialCardView celciusSelection, @NonNull MaterialCardView kelvinSelection, @NonNull View celsiusTab, @NonNull View fahrenheitTab, @NonNull View kelvinTab, @NonNull TextView celsiusLabel, @NonNull TextView fahrenheitLabel, @NonNull TextView kelvinLabel, @NonNull TextView temperatureText, @NonNull TextView conditionText) {
    this.root = root;
    this.premImage = premImage;
    this.farehietSelection = farehietSelection;
    this.celciusSelection = celciusSelection;
    this.kelvinSelection = kelvinSelection;
    this.celsiusTab = celsiusTab;
    this.fahrenheitTab = fahrenheitTab;
    this.kelvinTab = kelvinTab;
    this.celsiusLabel = celsiusLabel;
    this.fahrenheitLabel = fahrenheitLabel;
    this.kelvinLabel = kelvinLabel;
    this.temperatureText = temperatureText;
    this.conditionText = conditionText;
  }

  @NonNull
  public static Digital4Binding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attachToRoot return the layout's top view rather than a container.
    View root = inflater.inflate(R.layout.fragment_digital4, null, false);
    // The top view must be a ConstraintLayout or the cast throws. Each findViewById is cast to its
    // parameter type, and an id absent from fragment_digital4 yields null.
    return new Digital4Binding((ConstraintLayout) root,
        root.findViewById(R.id.premImage),
        root.findViewById(R.id.farehietSelection),
        root.findViewById(R.id.celciusSelection),
        root.findViewById(R.id.kelvinSelection),
        root.findViewById(R.id.celsiusTab),
        root.findViewById(R.id.fahrenheitTab),
        root.findViewById(R.id.kelvinTab),
        root.findViewById(R.id.celsiusLabel),
        root.findViewById(R.id.fahrenheitLabel),
        root.findViewById(R.id.kelvinLabel),
        root.findViewById(R.id.temperatureText),
        root.findViewById(R.id.conditionText));
  }
}
