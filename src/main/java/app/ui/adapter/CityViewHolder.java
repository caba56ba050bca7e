/*
 * Holds one inflated city row binding so that adapter binds can reach its views without looking
 * them up again.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.city.CityItemBinding;

public final class CityViewHolder extends RecyclerView.ViewHolder {
    public final CityItemBinding binding;

    public CityViewHolder(CityItemBinding cityItemBinding) {
        super(cityItemBinding.root);
        this.binding = cityItemBinding;
    }
}
