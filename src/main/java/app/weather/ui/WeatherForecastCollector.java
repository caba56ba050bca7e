/*
 * Renders one weather forecast API state on a WeatherForecastFragment's dashboard binding. Failure
 * and Loading both show placeholder text and hide the list, and Failure also opens a dialog with
 * the state's message. Success fills the title, the condition label and a gradient-colored current
 * temperature, then shows a new ForecastAdapter built over the whole response. The fragment's
 * forecastAdapter field is replaced on each Success and read back to trigger the refresh.
 */
package app.weather.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Day;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Forecast;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Forecastday;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Location;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.WeatherForecastFragment;

import java.util.List;

import app.ui.adapter.ForecastAdapter;
import app.ui.binding.DashboardBinding;
import app.util.DialogHelper;
import app.view.ViewHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherForecastCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiStates delivered to this body, stored by create.
     */
    public Object value;
    public final WeatherForecastFragment fragment;

    public WeatherForecastCollector(WeatherForecastFragment weatherForecastFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = weatherForecastFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WeatherForecastCollector collector = new WeatherForecastCollector(this.fragment, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WeatherForecastCollector) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any UI is touched.
        ResultKt.throwOnFailure(obj);
        ApiStates panel = (ApiStates) this.value;
        boolean isFailure = panel instanceof ApiStates.Failure;
        WeatherForecastFragment frag = this.fragment;
        if (isFailure) {
            DashboardBinding binding = frag.getBinding();
            binding.label.setText("Failed to Load");
            binding.subtitle.setText("-- °C");
            FragmentActivity act = frag.requireActivity();
            Intrinsics.checkNotNullExpressionValue(act, "requireActivity(...)");
            // The two WeatherForecastSupplier objects differ only by the int passed with the
            // fragment; both go to DialogHelper.showFailureDialog after the failure message.
            DialogHelper.showFailureDialog(act, ((ApiStates.Failure) panel).getMsg(), new WeatherForecastSupplier(frag, 1), new WeatherForecastSupplier(frag, 2));
            ProgressBar progressBarForecast = frag.getBinding().progressBarForecast;
            Intrinsics.checkNotNullExpressionValue(progressBarForecast, "progressBarForecast");
            // On failure the progress bar and the list are both hidden, leaving the label, the
            // subtitle and the dialog.
            ViewHelpers.hide(progressBarForecast);
            RecyclerView recyclerView = frag.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            ViewHelpers.hide(recyclerView);
        } else if (Intrinsics.areEqual(panel, ApiStates.Loading.INSTANCE)) {
            DashboardBinding binding = frag.getBinding();
            binding.label.setText("Loading...");
            binding.subtitle.setText("-- °C");
            ProgressBar progress = binding.progressBarForecast;
            Intrinsics.checkNotNullExpressionValue(progress, "progressBarForecast");
            ViewHelpers.show(progress);
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            ViewHelpers.hide(recyclerView);
        } else {
            // Any other ApiStates subtype throws NoWhenBranchMatchedException.
            if (!(panel instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            DashboardBinding binding = frag.getBinding();

            TextView title = binding.title;
            ApiStates.Success success = (ApiStates.Success) panel;
            WeatherForecastResponse data = (WeatherForecastResponse) success.getData();
            Double tempC = null;
            Location location;
            String name = (data != null && (location = data.getLocation()) != null) ? location.getName() : null;
            WeatherForecastResponse countryData = (WeatherForecastResponse) success.getData();
            Location countryLocation;
            String country = (countryData != null && (countryLocation = countryData.getLocation()) != null) ? countryLocation.getCountry() : null;
            // A missing location gives null,null; otherwise a name of Oslo and a country of Norway
            // give Oslo,Norway, with no space after the comma.
            title.setText(name + "," + country);
            WeatherForecastResponse conditionData = (WeatherForecastResponse) success.getData();
            Forecast forecast;
            List<Forecastday> forecastDays;
            Forecastday firstDay;
            Day day;
            Condition condition;
            // The condition text comes from the first day; an empty forecastday list leaves it null.
            String conditionText = (conditionData != null && (forecast = conditionData.getForecast()) != null && (forecastDays = forecast.getForecastday()) != null && !forecastDays.isEmpty() && (firstDay = forecastDays.get(0)) != null && (day = firstDay.getDay()) != null && (condition = day.getCondition()) != null) ? condition.getText() : null;
            // TextView shows an empty label when conditionText is null.
            binding.label.setText(conditionText);
            WeatherForecastResponse currentData = (WeatherForecastResponse) success.getData();
            if (currentData != null) {
                Current current = currentData.getCurrent();
                if (current != null) {
                    tempC = current.getTemp_c();
                }
            }
            // A missing current reading gives null°C; a temp_c of 21.5 gives 21.5°C.
            String temperature = tempC + "°C";
            TextView subtitle = binding.subtitle;
            subtitle.setText(temperature);
            Integer[] gradientColors = new Integer[2];
            gradientColors[0] = Color.parseColor("#FFDC38");
            gradientColors[1] = Color.parseColor("#FF585B");
            // ViewHelpers.setTextGradient receives the two parsed colors as a list in array order
            // and applies them to the subtitle that now holds the temperature.
            ViewHelpers.setTextGradient(subtitle, CollectionsKt.listOf(gradientColors));
            ProgressBar progressBarForecast = binding.progressBarForecast;
            Intrinsics.checkNotNullExpressionValue(progressBarForecast, "progressBarForecast");
            ViewHelpers.hide(progressBarForecast);
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            ViewHelpers.show(recyclerView);

            frag.requireContext();
            // A new LinearLayoutManager is set on every Success, replacing the one from the
            // previous update.
            recyclerView.setLayoutManager(new LinearLayoutManager(frag.requireContext()));

            Context ctx = frag.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
            // The whole response is passed to the adapter, not just the forecast days. The new
            // adapter is stored on the fragment first, and the next lines attach and refresh it
            // through that field.
            frag.forecastAdapter = new ForecastAdapter(0, ctx, (WeatherForecastResponse) success.getData());
            frag.getBinding().recyclerView.setAdapter(frag.forecastAdapter);
            RecyclerView.Adapter weatherAdapter = frag.forecastAdapter;
            if (weatherAdapter != null) {
                // notifyDataSetChanged is called on the same instance that was just set on the
                // list.
                weatherAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
