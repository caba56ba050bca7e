package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScreenBinding;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
   public final ScreenBinding binding;

   public HistoryViewHolder(ScreenBinding binding) {
      // binding.rootOrContext must be a ConstraintLayout root or this cast throws.
      super((ConstraintLayout)binding.rootOrContext);
      this.binding = binding;
   }
}
