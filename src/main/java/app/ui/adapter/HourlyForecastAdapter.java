package app.ui.adapter;

import P1.h_2;
import P1.n_2;
import P1.u_2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Forecast;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Forecastday;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Hour;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse;
import com.talrevio.tech.roomtemperature.di.App;

import app.forecast.ForecastItemBinding;
import app.weather.ui.DashboardClickHandler;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lists the hourly entries of the first forecast day. Positions past the premium limit are still
 * listed, but they are bound as locked rows.
 */
public final class HourlyForecastAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final WeatherForecastResponse forecast;
    public final k6.l_2 onItemClick;

    /**
     * The DashboardClickHandler is stored as the generic k6.l_2 callback.
     */
    public HourlyForecastAdapter(Context context, WeatherForecastResponse weatherForecastResponse, DashboardClickHandler onItemClick) {
        this.context = context;
        this.forecast = weatherForecastResponse;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        // Stays 0 when the response, forecast, day list, first day or hour list is null, so the
        // list is then empty.
        int count = 0;
        WeatherForecastResponse weatherForecastResponse = this.forecast;
        if (weatherForecastResponse != null) {
            Forecast forecast = weatherForecastResponse.getForecast();
            if (forecast != null) {
                List<Forecastday> forecastday = forecast.getForecastday();
                if (forecastday != null) {
                    Forecastday firstDay = forecastday.get(0);
                    if (firstDay != null) {
                        List<Hour> hour = firstDay.getHour();
                        if (hour != null) {
                            count = hour.size();
                        }
                    }
                }
            }
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only SummaryViewHolder rows are created by this adapter, so the cast holds.
        SummaryViewHolder summaryViewHolder = (SummaryViewHolder) viewHolder;
        String iconPath = null;
        PackageInfo packageInfo = null;
        WeatherForecastResponse weatherForecastResponse = this.forecast;
        Forecast forecast;
        List<Forecastday> forecastday;
        Forecastday firstDay;
        List<Hour> hour;
        Hour hour2;
        // This walks the same null chain as getItemCount. hour2 stays null if any link is missing.
        if (weatherForecastResponse != null && (forecast = weatherForecastResponse.getForecast()) != null
                && (forecastday = forecast.getForecastday()) != null
                && (firstDay = forecastday.get(0)) != null && (hour = firstDay.getHour()) != null) {
            hour2 = hour.get(i);
        } else {
            hour2 = null;
        }
        ForecastItemBinding forecastItemBinding = summaryViewHolder.binding;
        ConstraintLayout constraintLayout = (ConstraintLayout) forecastItemBinding.background;
        com.bumptech.glide.c_2.h0(constraintLayout);
        // Without premium only the first hours are shown; the rest stay locked.
        int visibleHours = !App.isPremium ? 6 : 25;
        Context context = this.context;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) forecastItemBinding.root;
        ImageView imageView = (ImageView) forecastItemBinding.icon;
        TextView textView = (TextView) forecastItemBinding.time;
        TextView textView2 = (TextView) forecastItemBinding.temp;
        // Free users see real data only at positions 0–5. From position 6 on, the row shows "--"
        // and a lock icon instead.
        if (i < visibleHours) {
            // The Celsius value is shown with a degree sign, so 21.5 becomes "21.5°".
            textView2.setText((hour2 != null ? Double.valueOf(hour2.getTemp_c()).toString() : null) + "°");
            String time;
            String str;
            if (hour2 != null && (time = hour2.getTime()) != null) {
                str = com.bumptech.glide.c_2.A(time);
            } else {
                str = null;
            }
            textView.setText(str);
            Condition condition;
            String icon;
            if (hour2 != null && (condition = hour2.getCondition()) != null) {
                icon = condition.getIcon();
            } else {
                icon = null;
            }
            // The icon value is used as a path after an https scheme, here and for the ImageView
            // load below.
            com.bumptech.glide.c_2.R(forecastItemBinding, "https://" + icon, "RoomTemperatureApp");
            com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.d(context);
            if (hour2 != null) {
                Condition iconCondition = hour2.getCondition();
                if (iconCondition != null) {
                    iconPath = iconCondition.getIcon();
                }
            }
            Y1.a_2 request = requestManager.j("https://" + iconPath);
            ((com.bumptech.glide.j) request.r(new h_2())).z(imageView);
            // Kind 0 marks an unlocked row. The locked branch passes kind 1, so the listener can
            // tell the two apart.
            com.bumptech.glide.c_2.a0(constraintLayout2, new ForecastClickListener(this, 0));
        } else {
            // The time label is still filled, so a locked row shows which hour it hides.
            textView2.setText("--");
            String time;
            String str;
            if (hour2 != null && (time = hour2.getTime()) != null) {
                str = com.bumptech.glide.c_2.A(time);
            } else {
                str = null;
            }
            textView.setText(str);
            com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.d(context);
            Integer lockIcon = R.drawable.ic_lock;
            // The lock drawable request is built by hand so that its theme and cache signature can
            // be set below.
            com.bumptech.glide.j requestBuilder = new com.bumptech.glide.j(requestManager.a, requestManager, Drawable.class, requestManager.b);
            Y1.a_2 request = requestBuilder.A(lockIcon);
            Context builderContext = requestBuilder.A;
            Y1.a_2 themedRequest = (com.bumptech.glide.j) request.p(builderContext.getTheme());
            // Cache key for the resource: app version plus the current night mode.
            String packageName = builderContext.getPackageName();
            ConcurrentHashMap versionKeys = b2.b_2.a;
            G1.e_2 versionKey = (G1.e_2) versionKeys.get(packageName);
            // Keys are cached per package name, so the package lookup runs only when no key has
            // been stored yet.
            if (versionKey == null) {
                try {
                    packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                }
                // If the package info can't be read, a random UUID is used instead, and that key
                // differs on every run that computes it.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                versionKey = new b2.d_2(version);
                // If two threads race, putIfAbsent keeps the first key and the loser adopts it.
                // Every caller then shares one key per package.
                G1.e_2 existingKey = (G1.e_2) versionKeys.putIfAbsent(packageName, versionKey);
                if (existingKey != null) {
                    versionKey = existingKey;
                }
            }
            // This masks uiMode with UI_MODE_NIGHT_MASK: 0x20 is night, 0x10 is day. The cached
            // lock icon is therefore kept apart per mode.
            int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
            Y1.a_2 signedRequest = (com.bumptech.glide.j) themedRequest.n(new b2.a_2(nightMode, versionKey));
            Y1.a_2 scaledRequest = signedRequest.h(n_2.b, new u_2());
            scaledRequest.y = true;
            ((com.bumptech.glide.j) scaledRequest).z(imageView);
            // Kind 1 marks a locked row.
            com.bumptech.glide.c_2.a0(constraintLayout2, new ForecastClickListener(this, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.forecast_item, viewGroup, false);
        // missingId is set before each lookup, so the exception names the first view that is
        // absent.
        int missingId = R.id.bg;
        ConstraintLayout constraintLayout = (ConstraintLayout) E3.b_2.t(R.id.bg, view);
        if (constraintLayout != null) {
            missingId = R.id.fat_white;
            // fat_white, glow1, glow2, lottie, temp_c and time_am are not kept, but the layout
            // must still contain them.
            if ((ConstraintLayout) E3.b_2.t(R.id.fat_white, view) != null) {
                missingId = R.id.glow1;
                if ((ImageView) E3.b_2.t(R.id.glow1, view) != null) {
                    missingId = R.id.glow2;
                    if ((ImageView) E3.b_2.t(R.id.glow2, view) != null) {
                        missingId = R.id.icon;
                        ImageView imageView = (ImageView) E3.b_2.t(R.id.icon, view);
                        if (imageView != null) {
                            missingId = R.id.lottie;
                            if ((LottieAnimationView) E3.b_2.t(R.id.lottie, view) != null) {
                                missingId = R.id.temp;
                                TextView textView = (TextView) E3.b_2.t(R.id.temp, view);
                                if (textView != null) {
                                    missingId = R.id.temp_c;
                                    if ((TextView) E3.b_2.t(R.id.temp_c, view) != null) {
                                        missingId = R.id.time;
                                        TextView textView3 = (TextView) E3.b_2.t(R.id.time, view);
                                        if (textView3 != null) {
                                            missingId = R.id.time_am;
                                            if ((TextView) E3.b_2.t(R.id.time_am, view) != null) {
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
