/*
 * Inflates the first digital meter layout and keeps its views as final fields. inflate builds the
 * detached view tree, looks up each child by id and hands the children to the constructor in a
 * fixed order. The root is inflated with no parent, so whoever calls inflate, such as
 * FragmentBindingInitializer, must attach root to a container.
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
 * Views of the first digital meter: reading, condition and the three unit cards.
 */
public final class Digital1FragmentBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView farehietSelection;

  @NonNull
  public final MaterialCardView celciusSelection;

  @NonNull
  public final MaterialCardView kelvinSelection;

  @NonNull
  public final View card1;

  @NonNull
  public final View card2;

  @NonNull
  public final View card3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView temperatureText;

  /**
   * Arguments are positional and many share a type (three MaterialCardViews, three Views, five
   * TextViews), so reordering them compiles but binds the wrong views.
   */
  public Digital1FragmentBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView farehietSelection, @NonNull MaterialCardView celciusSelection, @NonNull MaterialCardView kelvinSelection, @NonNull View card1, @NonNull View card2, @NonNull View card3, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView conditionText, @NonNull TextView temperatureText) {
    this.root = root;
    this.farehietSelection = farehietSelection;
    this.celciusSelection = celciusSelection;
    this.kelvinSelection = kelvinSelection;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.conditionText = conditionText;
    this.temperatureText = temperatureText;
  }

  @NonNull
  public static Digital1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own top view, not yet in any
    // hierarchy.
    View root = inflater.inflate(R.layout.fragment_digital1, null, false);
    // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout. Each
    // findViewById result is inferred to its parameter's type, so a view of another class fails
    // here. An absent id yields null despite the NonNull marks.
    return new Digital1FragmentBinding((ConstraintLayout) root,
        root.findViewById(R.id.farehietSelection),
        root.findViewById(R.id.celciusSelection),
        root.findViewById(R.id.kelvinSelection),
        root.findViewById(R.id.card1),
        root.findViewById(R.id.card2),
        root.findViewById(R.id.card3),
        root.findViewById(R.id.text1),
        root.findViewById(R.id.text2),
        root.findViewById(R.id.text3),
        root.findViewById(R.id.conditionText),
        root.findViewById(R.id.temperatureText));
  }
}
