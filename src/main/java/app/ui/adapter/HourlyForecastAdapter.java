/*
 * Shows the first forecast day's hours as rows, drawing each row from the response passed in at
 * construction. The item count and each bind walk the same null-checked chain from the response to
 * the first day's hour list, so a missing link gives zero rows. Rows below a cutoff that depends
 * on premium show the temperature, an hour label and a condition icon loaded with Glide. The
 * remaining rows show a dash and a lock icon. Each row gets a ForecastClickListener built with
 * this adapter and 0 for open rows or 1 for locked ones.
 */
package app.ui.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Forecast;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Forecastday;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Hour;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse;
import com.talrevio.tech.roomtemperature.di.App;

import app.ui.binding.ForecastItemBinding;
import app.view.ViewHelpers;
import app.weather.ui.DashboardClickHandler;

import java.util.List;

public final class HourlyForecastAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * This final field is read on every count and bind, so showing other data needs a new adapter.
     */
    public final WeatherForecastResponse forecast;
    public final kotlin.jvm.functions.Function1 onItemClick;

    /**
     * The DashboardClickHandler is stored as a plain Function1 callback.
     */
    public HourlyForecastAdapter(Context context, WeatherForecastResponse weatherForecastResponse, DashboardClickHandler onItemClick) {
        this.context = context;
        this.forecast = weatherForecastResponse;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        // Stays 0 when any link in the chain is null, which leaves the list empty.
        int count = 0;
        WeatherForecastResponse weatherForecastResponse = this.forecast;
        if (weatherForecastResponse != null) {
            Forecast forecast = weatherForecastResponse.getForecast();
            if (forecast != null) {
                List<Forecastday> forecastday = forecast.getForecastday();
                if (forecastday != null) {
                    // Only the first day is counted, and the day list must hold at least one
                    // entry, since get(0) on an empty list throws IndexOutOfBoundsException.
                    Forecastday firstDay = forecastday.get(0);
                    if (firstDay != null) {
                        List<Hour> hours = firstDay.getHour();
                        if (hours != null) {
                            count = hours.size();
                        }
                    }
                }
            }
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns nothing but SummaryViewHolder.
        SummaryViewHolder summaryViewHolder = (SummaryViewHolder) viewHolder;
        String iconPath = null;
        WeatherForecastResponse weatherForecastResponse = this.forecast;
        Forecast forecast;
        List<Forecastday> forecastday;
        Forecastday firstDay;
        List<Hour> hours;
        Hour hour;
        // This walks the same null chain as getItemCount. hour stays null if any link is missing.
        if (weatherForecastResponse != null && (forecast = weatherForecastResponse.getForecast()) != null
                && (forecastday = forecast.getForecastday()) != null
                && (firstDay = forecastday.get(0)) != null && (hours = firstDay.getHour()) != null) {
            // position is below the hour count that getItemCount returned, so this get stays in
            // range while the list is unchanged.
            hour = hours.get(position);
        } else {
            hour = null;
        }
        ForecastItemBinding forecastItemBinding = summaryViewHolder.binding;
        ConstraintLayout constraintLayout = forecastItemBinding.background;
        ViewHelpers.show(constraintLayout);
        // Without premium only the first hours are shown; the rest stay locked.
        int visibleHours = !App.isPremium ? 6 : 25;
        Context context = this.context;
        ConstraintLayout constraintLayout2 = forecastItemBinding.root;
        ImageView iconView = forecastItemBinding.icon;
        TextView timeView = forecastItemBinding.time;
        TextView tempView = forecastItemBinding.temp;
        // For example, without premium the cutoff is 6, so positions 0 to 5 show data and
        // positions from 6 on are locked; with premium, positions 0 to 24 are open.
        if (position < visibleHours) {
            tempView.setText((hour != null ? Double.valueOf(hour.getTemp_c()).toString() : null) + "°");
            String time;
            String str;
            // ViewHelpers.hourLabel turns the raw time string into a display label; without a time
            // the view's text is set to null.
            if (hour != null && (time = hour.getTime()) != null) {
                str = ViewHelpers.hourLabel(time);
            } else {
                str = null;
            }
            timeView.setText(str);
            Condition condition;
            String icon;
            if (hour != null && (condition = hour.getCondition()) != null) {
                icon = condition.getIcon();
            } else {
                icon = null;
            }
            ViewHelpers.log(forecastItemBinding, "https://" + icon, "RoomTemperatureApp");
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            if (hour != null) {
                Condition iconCondition = hour.getCondition();
                if (iconCondition != null) {
                    iconPath = iconCondition.getIcon();
                }
            }
            // The condition icon path is appended to "https:", and Glide loads that address into
            // the row icon with a center crop.
            com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.load("https:" + iconPath);
            request.transform(new CenterCrop()).into(iconView);
            // The listener is set on the row root; it gets 0 here and 1 in the locked branch,
            // which is the only difference between the two.
            ViewHelpers.setOnClick(constraintLayout2, new ForecastClickListener(this, 0));
        } else {
            // Locked rows still show their hour label, so the times stay visible while the
            // temperature is replaced.
            tempView.setText("--");
            String time;
            String str;
            if (hour != null && (time = hour.getTime()) != null) {
                str = ViewHelpers.hourLabel(time);
            } else {
                str = null;
            }
            timeView.setText(str);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            Integer lockIcon = R.drawable.ic_lock;
            // The lock drawable replaces any condition icon a recycled row still held, and it is
            // fitted to the view, not cropped.
            requestManager.load(lockIcon).fitCenter().into(iconView);
            ViewHelpers.setOnClick(constraintLayout2, new ForecastClickListener(this, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view is inflated with the parent's context and not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.forecast_item, viewGroup, false);
        // missingId always names the view being looked up next, so the thrown exception reports
        // the first child absent from the layout.
        int missingId = R.id.bg;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bg);
        if (constraintLayout != null) {
            missingId = R.id.fat_white;
            // Some children are only checked for presence; the binding keeps just the root,
            // background, icon, temperature and time views.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fat_white) != null) {
                missingId = R.id.glow1;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.glow1) != null) {
                    missingId = R.id.glow2;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.glow2) != null) {
                        missingId = R.id.icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                        if (imageView != null) {
                            missingId = R.id.lottie;
                            if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie) != null) {
                                missingId = R.id.temp;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.temp);
                                if (textView != null) {
                                    missingId = R.id.temp_c;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.temp_c) != null) {
                                        missingId = R.id.time;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                                        if (textView3 != null) {
                                            missingId = R.id.time_am;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.time_am) != null) {
                                                return new SummaryViewHolder(new ForecastItemBinding((ConstraintLayout) view, constraintLayout, imageView, textView, textView3));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
