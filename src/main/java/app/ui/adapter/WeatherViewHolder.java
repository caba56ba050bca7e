package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScreenBinding;

public final class WeatherViewHolder extends RecyclerView.ViewHolder {
   public final ScreenBinding binding;

   public WeatherViewHolder(ScreenBinding binding) {
      // The root of the binding, held in binding.rootOrContext, must be a ConstraintLayout or this
      // cast throws.
      super((ConstraintLayout)binding.rootOrContext);
      this.binding = binding;
   }
}
