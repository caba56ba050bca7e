/*
 * Shows each hour as a plain TextView built in code rather than inflated from a layout, so the
 * view holder is just that TextView. Binding writes the hour's time and Celsius temperature on two
 * lines. The list is stored as passed, and its size gives the row count.
 */
package app.weather.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The hourly forecast list's adapter over the HourlyForecastItem list ForecastStateCollector
 * builds: one row per hour, its time and temperature.
 */
public final class HourlyItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<HourlyForecastItem> items;

    public HourlyItemsAdapter(List<HourlyForecastItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // setPadding takes pixels, so the 24 on each side is not scaled for screen density.
        text.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(text) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The time and the temperature are joined by a newline, so a 21.5 reading shows "21.5°C"
        // under the time.
        HourlyForecastItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.hour.getTime() + "\n" + item.hour.getTemp_c() + "°C");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
