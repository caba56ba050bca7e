/*
 * Holds four views of a card item: a root ConstraintLayout, an ImageView, a MaterialCardView and a
 * TextView. The caller finds them and passes them in, because this class has no inflate or bind
 * method.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView text;

  public CardItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull MaterialCardView card, @NonNull TextView text) {
    this.root = root;
    this.image = image;
    this.card = card;
    this.text = text;
  }
}
