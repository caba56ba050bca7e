package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ForecastItemBinding;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
   public final ForecastItemBinding binding;

   public SummaryViewHolder(ForecastItemBinding binding) {
      // The binding root must be a ConstraintLayout or this cast throws at construction.
      super((ConstraintLayout)binding.root);
      this.binding = binding;
   }
}
