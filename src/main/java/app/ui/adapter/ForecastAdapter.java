/*
 * Feeds a RecyclerView with one row per day, taken from either a forecast response or a history
 * response. The choice is made once by the viewType given to the constructor: 0 selects the
 * forecast models and WeatherViewHolder, and any other value selects the history models and
 * HistoryViewHolder. Both paths inflate the same ScreenBinding and fill it the same way: day
 * label, month/day date, max/min temperatures, condition text and an icon loaded with Glide.
 * getItemCount and onBindViewHolder walk the same response→forecast→forecastday chain, so rows
 * exist only when that list does and each position indexes straight into it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScreenBinding;
import app.util.DateLabels;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Day;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Forecast;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Forecastday;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse;
import com.talrevio.tech.roomtemperature.data.remote.models.history.HistoryResponse;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import com.bumptech.glide.request.BaseRequestOptions;


public final class ForecastAdapter extends RecyclerView.Adapter {
   /**
    * Fixed at construction; it selects both the holder type and how data is cast, for every row of
    * this adapter.
    */
   public final int viewType;
   public final Context context;
   /**
    * Held as Object and cast in onBindViewHolder and getItemCount. It must be a
    * WeatherForecastResponse when viewType is 0 and a HistoryResponse otherwise, or those casts
    * throw ClassCastException; a null value yields zero rows.
    */
   public final Object data;

   public ForecastAdapter(int viewType, Context context, Object data) {
      super();
      this.viewType = viewType;
      this.context = context;
      this.data = data;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Switches on the field, not on the viewType parameter, so every holder this adapter creates
      // is of the same type.
      switch (this.viewType) {
         case 0: {
            ScreenBinding binding = ScreenBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new WeatherViewHolder(binding);
         }
         default: {
            ScreenBinding binding = ScreenBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new HistoryViewHolder(binding);
         }
      }
   }

   /**
    * Each step below reads the same forecastday and falls back to null at any missing link in the
    * model chain, so a partly filled response still binds row by row instead of throwing.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Context context = this.context;
      Object data = this.data;
      // Stays null unless the full day→condition chain exists, in which case the load URL below
      // becomes the literal text https:null.
      String icon = null;
      switch (this.viewType) {
         case 0: {
            WeatherViewHolder weatherHolder = (WeatherViewHolder)holder;
            WeatherForecastResponse response = (WeatherForecastResponse)data;
            Forecast forecast;
            List<Forecastday> forecastdays;
            Forecastday forecastday;
            // position is in range because getItemCount reported this same list's size; otherwise
            // forecastday is null and each field below takes its fallback.
            if (response != null && (forecast = response.getForecast()) != null
                  && (forecastdays = forecast.getForecastday()) != null) {
               forecastday = forecastdays.get(position);
            } else {
               forecastday = null;
            }

            ScreenBinding binding = weatherHolder.binding;
            TextView dayView = (TextView)binding.textOrAppModule;
            String date;
            String dayText;
            if (forecastday != null && (date = forecastday.getDate()) != null) {
               dayText = DateLabels.formatDay(date);
            } else {
               dayText = null;
            }

            // TextView treats null text as empty, so a missing date leaves this label blank.
            dayView.setText(dayText);
            String rawDate;
            String dateText;
            if (forecastday != null && (rawDate = forecastday.getDate()) != null) {
               // The date must match yyyy-MM-dd exactly or LocalDate.parse throws
               // DateTimeParseException; for example, a date with month 07 and day 09 is shown as
               // 07/09.
               DateTimeFormatter inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
               DateTimeFormatter outputFormat = DateTimeFormatter.ofPattern("MM/dd");
               dateText = LocalDate.parse(rawDate, inputFormat).format(outputFormat);
            } else {
               dateText = null;
            }

            ((TextView)binding.subtitleOrSecondPreferences).setText(dateText);
            // Max and min are read separately from the same Day, and each stays a boxed Double so
            // that a missing Day keeps null rather than 0.
            Day maxDay;
            Double maxTemp;
            if (forecastday != null && (maxDay = forecastday.getDay()) != null) {
               maxTemp = maxDay.getMaxtemp_c();
            } else {
               maxTemp = null;
            }

            Day minDay;
            Double minTemp;
            if (forecastday != null && (minDay = forecastday.getDay()) != null) {
               minTemp = minDay.getMintemp_c();
            } else {
               minTemp = null;
            }

            // Concatenation prints each Double with Double.toString, so 31.0 and 18.5 give
            // "31.0°/18.5°", and a null prints as null, giving "null°/null°".
            String temperatures = maxTemp + "\u00b0/" + minTemp + "\u00b0";
            ((TextView)binding.labelOrUseCase).setText(temperatures);
            Day conditionDay;
            Condition condition;
            String text;
            if (forecastday != null && (conditionDay = forecastday.getDay()) != null
                  && (condition = conditionDay.getCondition()) != null) {
               text = condition.getText();
            } else {
               text = null;
            }

            // String.valueOf turns a null condition text into the four letters null rather than an
            // empty label.
            String conditionText = String.valueOf(text);
            TextView conditionView = (TextView)binding.titleOrPreferences;
            // Marking the view selected is what lets a TextView set up for marquee ellipsizing
            // scroll its text.
            conditionView.setSelected(true);
            conditionView.setText(conditionText);
            // Glide is bound to the adapter's stored context, not the holder's, so image loads
            // follow that context's lifecycle.
            RequestManager requestManager = Glide.with(context);
            if (forecastday != null) {
               Day iconDay = forecastday.getDay();
               if (iconDay != null) {
                  Condition iconCondition = iconDay.getCondition();
                  if (iconCondition != null) {
                     icon = iconCondition.getIcon();
                  }
               }
            }

            BaseRequestOptions request = requestManager.load("https:" + icon);
            ((RequestBuilder)request.transform(new CenterCrop())).into((ImageView)binding.imageOrRepository);
            return;
         }
         // Same steps as above, using the history model classes, which this code reads through the
         // same getters.
         default: {
            HistoryViewHolder historyHolder = (HistoryViewHolder)holder;
            HistoryResponse response = (HistoryResponse)data;
            com.talrevio.tech.roomtemperature.data.remote.models.history.Forecast forecast;
            List<com.talrevio.tech.roomtemperature.data.remote.models.history.Forecastday> forecastdays;
            com.talrevio.tech.roomtemperature.data.remote.models.history.Forecastday forecastday;
            if (response != null && (forecast = response.getForecast()) != null
                  && (forecastdays = forecast.getForecastday()) != null) {
               forecastday = forecastdays.get(position);
            } else {
               forecastday = null;
            }

            ScreenBinding binding = historyHolder.binding;
            TextView dayView = (TextView)binding.textOrAppModule;
            String date;
            String dayText;
            if (forecastday != null && (date = forecastday.getDate()) != null) {
               dayText = DateLabels.formatDay(date);
            } else {
               dayText = null;
            }

            dayView.setText(dayText);
            String rawDate;
            String dateText;
            if (forecastday != null && (rawDate = forecastday.getDate()) != null) {
               DateTimeFormatter inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
               DateTimeFormatter outputFormat = DateTimeFormatter.ofPattern("MM/dd");
               dateText = LocalDate.parse(rawDate, inputFormat).format(outputFormat);
            } else {
               dateText = null;
            }

            ((TextView)binding.subtitleOrSecondPreferences).setText(dateText);
            com.talrevio.tech.roomtemperature.data.remote.models.history.Day maxDay;
            Double maxTemp;
            if (forecastday != null && (maxDay = forecastday.getDay()) != null) {
               maxTemp = maxDay.getMaxtemp_c();
            } else {
               maxTemp = null;
            }

            com.talrevio.tech.roomtemperature.data.remote.models.history.Day minDay;
            Double minTemp;
            if (forecastday != null && (minDay = forecastday.getDay()) != null) {
               minTemp = minDay.getMintemp_c();
            } else {
               minTemp = null;
            }

            String temperatures = maxTemp + "\u00b0/" + minTemp + "\u00b0";
            ((TextView)binding.labelOrUseCase).setText(temperatures);
            com.talrevio.tech.roomtemperature.data.remote.models.history.Day conditionDay;
            com.talrevio.tech.roomtemperature.data.remote.models.history.Condition condition;
            String text;
            if (forecastday != null && (conditionDay = forecastday.getDay()) != null
                  && (condition = conditionDay.getCondition()) != null) {
               text = condition.getText();
            } else {
               text = null;
            }

            String conditionText = String.valueOf(text);
            TextView conditionView = (TextView)binding.titleOrPreferences;
            conditionView.setSelected(true);
            conditionView.setText(conditionText);
            RequestManager requestManager = Glide.with(context);
            if (forecastday != null) {
               com.talrevio.tech.roomtemperature.data.remote.models.history.Day iconDay = forecastday.getDay();
               if (iconDay != null) {
                  com.talrevio.tech.roomtemperature.data.remote.models.history.Condition iconCondition = iconDay.getCondition();
                  if (iconCondition != null) {
                     icon = iconCondition.getIcon();
                  }
               }
            }

            BaseRequestOptions request = requestManager.load("https:" + icon);
            ((RequestBuilder)request.transform(new CenterCrop())).into((ImageView)binding.imageOrRepository);
            return;
         }
      }
   }

   /**
    * Walks the same chain as onBindViewHolder and returns 0 at the first null, so an absent or
    * incomplete response shows no rows.
    */
   @Override
   public final int getItemCount() {
      switch (this.viewType) {
         case 0:
            WeatherForecastResponse weatherResponse = (WeatherForecastResponse)this.data;
            if (weatherResponse != null) {
               Forecast forecast = weatherResponse.getForecast();
               if (forecast != null) {
                  List<Forecastday> forecastdays = forecast.getForecastday();
                  if (forecastdays != null) {
                     return forecastdays.size();
                  }
               }
            }
            // Reached when any link of the forecast chain is null; control then falls to return 0
            // below.
            break;
         default:
            HistoryResponse historyResponse = (HistoryResponse)this.data;
            if (historyResponse != null) {
               com.talrevio.tech.roomtemperature.data.remote.models.history.Forecast historyForecast = historyResponse.getForecast();
               if (historyForecast != null) {
                  List<com.talrevio.tech.roomtemperature.data.remote.models.history.Forecastday> historyForecastdays = historyForecast.getForecastday();
                  if (historyForecastdays != null) {
                     return historyForecastdays.size();
                  }
               }
            }
      }

      return 0;
   }
}
