/*
 * Fills the home-screen weather widget from a forecast result and a prepared icon bitmap. invoke
 * builds a fresh updater with the same context, bitmap and state, then runs invokeSuspend directly
 * and returns Unit. That step inflates one RemoteViews from a layout resource. It sets the image
 * and six text fields from the WeatherForecastResponse inside an ApiStates.Success, then pushes
 * the same views to every placed instance of WeatherWidget. Most texts are built by string
 * concatenation, so a missing value appears as "null" in the widget.
 */
package app.weather.ui;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Location;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.views.WeatherWidget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WeatherWidgetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context fragment; // the dashboard's or the daily worker's context
    /**
     * Placed unchanged into the widget's image view.
     */
    public final Bitmap bitmap;
    public final ApiStates states;

    public WeatherWidgetUpdater(Context fragment, Bitmap bitmap, ApiStates states, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.states = states;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Bitmap bitmap = this.bitmap;
        ApiStates states = this.states;
        return new WeatherWidgetUpdater(fragment, bitmap, states, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores the coroutine scope argument and copies only the captured fields.
        WeatherWidgetUpdater updater = (WeatherWidgetUpdater) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        Context dashboard = fragment;
        // A new RemoteViews is built on each run, so every field is set again rather than patched
        // onto earlier views.
        RemoteViews views = new RemoteViews(dashboard.getPackageName(), 2131558651);
        views.setImageViewBitmap(2131362046, bitmap);

        // Update weather condition
        ApiStates.Success success = (ApiStates.Success) states;
        // The cast to Success above throws for any other state. Each field below re-reads getData
        // and checks each level for null before use.
        WeatherForecastResponse data = (WeatherForecastResponse) success.getData();
        Current current5;
        Condition condition5;
        // The condition text is passed directly, so a missing condition hands null to the text
        // view rather than the text "null".
        views.setTextViewText(2131363049, data != null && (current5 = data.getCurrent()) != null && (condition5 = current5.getCondition()) != null ? condition5.getText() : null);

        // Update current temperature
        WeatherForecastResponse data2 = (WeatherForecastResponse) success.getData();
        Current current4;
        Double tempC = data2 != null && (current4 = data2.getCurrent()) != null ? current4.getTemp_c() : null;
        // A temperature of 21.5 gives "21.5°C".
        views.setTextViewText(2131362874, tempC + "\u00b0C"); // "°C"

        // Update location
        WeatherForecastResponse data3 = (WeatherForecastResponse) success.getData();
        Location location3;
        String locationName = data3 != null && (location3 = data3.getLocation()) != null ? location3.getName() : null;
        WeatherForecastResponse data4 = (WeatherForecastResponse) success.getData();
        Location location4;
        String locationCountry = data4 != null && (location4 = data4.getLocation()) != null ? location4.getCountry() : null;
        // Name and country are joined by a comma with no space, for example "Paris,France".
        views.setTextViewText(2131362331, locationName + "," + locationCountry);

        // Update precipitation
        WeatherForecastResponse data5 = (WeatherForecastResponse) success.getData();
        Current current3;
        Integer precipIn = data5 != null ? data5.getForecast().getForecastday().get(0).getDay().getDaily_chance_of_rain() : null;
        // Today's chance of rain with a "%" suffix; 70 gives "70%".
        views.setTextViewText(2131362702, precipIn + "%");

        // Update humidity
        WeatherForecastResponse data6 = (WeatherForecastResponse) success.getData();
        Current current2;
        Integer humidity = data6 != null && (current2 = data6.getCurrent()) != null ? current2.getHumidity() : null;
        // A humidity of 65 shows as "65%".
        views.setTextViewText(2131362235, humidity + "%");

        // Update wind speed with direction
        WeatherForecastResponse data7 = (WeatherForecastResponse) success.getData();
        Current current1;
        Double windKph = data7 != null && (current1 = data7.getCurrent()) != null ? current1.getWind_kph() : null;
        WeatherForecastResponse data8 = (WeatherForecastResponse) success.getData();
        Current current;
        String windDir = data8 != null && (current = data8.getCurrent()) != null ? current.getWind_dir() : null;
        // Speed and direction share one field, so 14.4 and "NW" give "14.4kph - NW".
        views.setTextViewText(2131363060, windKph + "kph - " + windDir);

        // Apply updates
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(dashboard);
        ComponentName componentName = new ComponentName(dashboard, WeatherWidget.class);
        // Every instance of this widget provider gets the same views. If no instance is placed,
        // the array is empty and the update changes nothing.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        appWidgetManager.updateAppWidget(appWidgetIds, views);
        return Unit.INSTANCE;
    }
}
