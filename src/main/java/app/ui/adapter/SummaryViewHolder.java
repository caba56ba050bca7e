/*
 * Holds a ForecastItemBinding and gives its root view to RecyclerView as the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ForecastItemBinding;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
   public final ForecastItemBinding binding;

   public SummaryViewHolder(ForecastItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
