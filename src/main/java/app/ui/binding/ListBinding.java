/*
 * Stores a root ConstraintLayout, a ProgressBar and a RecyclerView handed to the constructor.
 * Nothing here inflates, looks up or changes these views.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  public ListBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler) {
    this.root = root;
    this.progress = progress;
    this.recycler = recycler;
  }
}
