/*
 * Holds a search screen's views: an EditText, a RecyclerView with a ProgressBar, a shimmer
 * placeholder, a TextView, a MaterialCardView, a FrameLayout and a nested toolbar binding. The
 * constructor only stores views found elsewhere, and callers read the public final fields.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class SearchBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested toolbar binding whose own fields hold the toolbar's views.
   */
  @NonNull
  public final ScreensToolbarBinding included;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialCardView card;

  /**
   * Arguments are assigned in order. EditText extends TextView, so an EditText passed for the text
   * parameter compiles, while the reverse swap does not.
   */
  public SearchBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
      @NonNull EditText editText, @NonNull ProgressBar progress, @NonNull RecyclerView recycler,
      @NonNull ScreensToolbarBinding included, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView text, @NonNull MaterialCardView card) {
    this.root = root;
    this.frame = frame;
    this.editText = editText;
    this.progress = progress;
    this.recycler = recycler;
    this.included = included;
    this.shimmer = shimmer;
    this.text = text;
    this.card = card;
  }
}
