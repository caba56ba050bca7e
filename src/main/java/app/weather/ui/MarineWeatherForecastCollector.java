/*
 * A suspend lambda that renders one weather state in whichever temperature unit it receives.
 * create copies the fragment and state into a fresh instance that holds the unit, and invoke runs
 * that copy's body once, synchronously. The body picks a branch by the unit's ordinal and fills
 * the same three views in each: the max/min line, the feels-like line and the condition icon
 * loaded through Glide. Every value comes from the first forecast day of the success payload.
 */
package app.weather.ui;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.Day;
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.Forecast;
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.Forecastday;
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.MarineWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.MarineWeatherFragment;

import java.util.List;

import app.ui.binding.DetailBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Renders today's forecast in the temperature unit this lambda receives. Every branch casts
 * currentWeather to ApiStates.Success, so it must only be built with a Success state; any other
 * state throws ClassCastException.
 */
public final class MarineWeatherForecastCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the TemperatureUnit given to create, and invokeSuspend reads its ordinal. The instance
     * built by the constructor leaves it null, so only copies made by create carry a unit.
     */
    public Object unit;
    public final MarineWeatherFragment fragment;
    /**
     * Captured at construction and handed to every copy, so every unit renders the same response.
     * A newer state needs a new lambda.
     */
    public final ApiStates currentWeather;

    public MarineWeatherForecastCollector(MarineWeatherFragment fragment, ApiStates currentWeather, Continuation continuation) {
        // Arity 2 counts the unit argument plus the continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.currentWeather = currentWeather;
    }

    /**
     * The copy gets its own continuation and unit, while the fragment and state are shared.
     * Separate runs therefore never write the same unit field.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MarineWeatherForecastCollector collector = new MarineWeatherForecastCollector(this.fragment, this.currentWeather, continuation);
        collector.unit = value;
        return collector;
    }

    @Override
    public final Object invoke(Object temperatureUnit, Object continuation) {
        // The argument is cast to TemperatureUnit, so any other type throws ClassCastException
        // before the body runs.
        MarineWeatherForecastCollector collector = (MarineWeatherForecastCollector) create((TemperatureUnit) temperatureUnit, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        // The body has no suspension point, so it finishes before invoke returns. invoke returns
        // Unit regardless of what invokeSuspend gives back.
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failed result, this rethrows its exception before any
        // view is touched.
        ResultKt.throwOnFailure(result);
        // 0 = Celsius, 1 = Fahrenheit, 2 = Kelvin
        int ordinal = ((TemperatureUnit) this.unit).ordinal();
        // Shared by all three branches. It is set only when every link down to the condition is
        // present.
        String icon = null;
        // The checks run from outer to inner. Ordinal 0 takes the final else (Celsius), 1 takes
        // the middle else (Fahrenheit), and 2 takes the innermost body (Kelvin).
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Only ordinals 0 to 2 are handled. A unit added later would throw here until
                    // a branch exists for it.
                    throw new NoWhenBranchMatchedException();
                }
                // One binding object receives all three view updates of this branch.
                DetailBinding binding = this.fragment.getBinding();
                TextView temperatureText = binding.temperatureText;
                ApiStates.Success success = (ApiStates.Success) this.currentWeather;
                MarineWeatherResponse data;
                Forecast forecast;
                List<Forecastday> days;
                Forecastday today;
                Day day;

                data = (MarineWeatherResponse) success.getData();
                Double max;
                // Each value walks the chain again from getData. A null link yields null, but an
                // empty forecast day list throws from get(0) instead.
                if (data != null && (forecast = data.getForecast()) != null
                        && (days = forecast.getForecastday()) != null
                        && (today = days.get(0)) != null && (day = today.getDay()) != null) {
                    // The response has no Kelvin field, so the fragment converts the Celsius
                    // value.
                    max = Double.valueOf(MarineWeatherFragment.toKelvin(this.fragment, day.getMaxtemp_c()));
                } else {
                    max = null;
                }
                data = (MarineWeatherResponse) success.getData();
                Double min;
                if (data != null && (forecast = data.getForecast()) != null
                        && (days = forecast.getForecastday()) != null
                        && (today = days.get(0)) != null && (day = today.getDay()) != null) {
                    // The min value goes through the same conversion as max, so both halves of the
                    // line are in Kelvin.
                    min = Double.valueOf(MarineWeatherFragment.toKelvin(this.fragment, day.getMintemp_c()));
                } else {
                    min = null;
                }
                // Doubles print with their decimals, such as "300.15°K/290.15°K". A missing value
                // prints as "null".
                temperatureText.setText(max + "\u00b0K/" + min + "\u00b0K");
                data = (MarineWeatherResponse) success.getData();
                Double average;
                if (data != null && (forecast = data.getForecast()) != null
                        && (days = forecast.getForecastday()) != null
                        && (today = days.get(0)) != null && (day = today.getDay()) != null) {
                    average = Double.valueOf(MarineWeatherFragment.toKelvin(this.fragment, day.getAvgtemp_c()));
                } else {
                    average = null;
                }
                // The feels-like line shows the day's average temperature.
                String feelsLike = "Feels Like: " + average + " \u00b0K";
                // This line has a space before the degree sign, unlike the max/min line, as in
                // "Feels Like: 300.15 °K".
                binding.feelsLikeText.setText(feelsLike);
                // requireContext throws if the fragment is no longer attached when this runs.
                RequestManager requestManager = Glide.with(this.fragment.requireContext());
                data = (MarineWeatherResponse) success.getData();
                Condition condition;
                if (data != null && (forecast = data.getForecast()) != null
                        && (days = forecast.getForecastday()) != null
                        && (today = days.get(0)) != null && (day = today.getDay()) != null
                        && (condition = day.getCondition()) != null) {
                    icon = condition.getIcon();
                }
                // The icon value is appended straight after the scheme with no checks.
                requestManager.load("https:" + icon).into(binding.weatherIcon);
            } else {
                // Same steps as the Kelvin branch, but reading the _f fields and using °F
                // suffixes.
                DetailBinding binding = this.fragment.getBinding();
                TextView temperatureText = binding.temperatureText;
                ApiStates.Success success = (ApiStates.Success) this.currentWeather;
                MarineWeatherResponse data;
                Forecast forecast;
                List<Forecastday> days;
                Forecastday today;
                Day day;

                data = (MarineWeatherResponse) success.getData();
                Double max;
                if (data != null && (forecast = data.getForecast()) != null
                        && (days = forecast.getForecastday()) != null
                        && (today = days.get(0)) != null && (day = today.getDay()) != null) {
                    // Fahrenheit values come from their own response fields, not from a
                    // conversion.
                    max = Double.valueOf(day.getMaxtemp_f());
                } else {
                    max = null;
                }
                data = (MarineWeatherResponse) success.getData();
                Double min;
                if (data != null && (forecast = data.getForecast()) != null
                        && (days = forecast.getForecastday()) != null
                        && (today = days.get(0)) != null && (day = today.getDay()) != null) {
                    min = Double.valueOf(day.getMintemp_f());
                } else {
                    min = null;
                }
                // For example, a max of 86.0 and a min of 77.0 print as "86.0°F/77.0°F".
                temperatureText.setText(max + "\u00b0F/" + min + "\u00b0F");
                data = (MarineWeatherResponse) success.getData();
                Double average;
                if (data != null && (forecast = data.getForecast()) != null
                        && (days = forecast.getForecastday()) != null
                        && (today = days.get(0)) != null && (day = today.getDay()) != null) {
                    average = Double.valueOf(day.getAvgtemp_f());
                } else {
                    average = null;
                }
                // As in the other branches, feels-like shows the day's average, read here from
                // getAvgtemp_f.
                String feelsLike = "Feels Like: " + average + " \u00b0F";
                binding.feelsLikeText.setText(feelsLike);
                RequestManager requestManager = Glide.with(this.fragment.requireContext());
                data = (MarineWeatherResponse) success.getData();
                Condition condition;
                if (data != null && (forecast = data.getForecast()) != null
                        && (days = forecast.getForecastday()) != null
                        && (today = days.get(0)) != null && (day = today.getDay()) != null
                        && (condition = day.getCondition()) != null) {
                    icon = condition.getIcon();
                }
                requestManager.load("https:" + icon).into(binding.weatherIcon);
            }
        } else {
            // Ordinal 0 lands here. It uses the same four chain walks as the other branches.
            DetailBinding binding = this.fragment.getBinding();
            TextView temperatureText = binding.temperatureText;
            ApiStates.Success success = (ApiStates.Success) this.currentWeather;
            MarineWeatherResponse data;
            Forecast forecast;
            List<Forecastday> days;
            Forecastday today;
            Day day;

            data = (MarineWeatherResponse) success.getData();
            Double max;
            if (data != null && (forecast = data.getForecast()) != null
                    && (days = forecast.getForecastday()) != null
                    && (today = days.get(0)) != null && (day = today.getDay()) != null) {
                // Celsius values are shown as received.
                max = Double.valueOf(day.getMaxtemp_c());
            } else {
                max = null;
            }
            data = (MarineWeatherResponse) success.getData();
            Double min;
            if (data != null && (forecast = data.getForecast()) != null
                    && (days = forecast.getForecastday()) != null
                    && (today = days.get(0)) != null && (day = today.getDay()) != null) {
                min = Double.valueOf(day.getMintemp_c());
            } else {
                min = null;
            }
            // For example, 30.0 and 25.0 print as "30.0°C/25.0°C", and a broken chain prints
            // "null°C/null°C".
            temperatureText.setText(max + "\u00b0C/" + min + "\u00b0C");
            data = (MarineWeatherResponse) success.getData();
            Double average;
            if (data != null && (forecast = data.getForecast()) != null
                    && (days = forecast.getForecastday()) != null
                    && (today = days.get(0)) != null && (day = today.getDay()) != null) {
                average = Double.valueOf(day.getAvgtemp_c());
            } else {
                average = null;
            }
            String feelsLike = "Feels Like: " + average + " \u00b0C";
            binding.feelsLikeText.setText(feelsLike);
            RequestManager requestManager = Glide.with(this.fragment.requireContext());
            data = (MarineWeatherResponse) success.getData();
            Condition condition;
            if (data != null && (forecast = data.getForecast()) != null
                    && (days = forecast.getForecastday()) != null
                    && (today = days.get(0)) != null && (day = today.getDay()) != null
                    && (condition = day.getCondition()) != null) {
                icon = condition.getIcon();
            }
            // The icon load is always the last view step, after both text views have been set.
            requestManager.load("https:" + icon).into(binding.weatherIcon);
        }
        // Unit is returned on every handled path. Nothing suspends, so COROUTINE_SUSPENDED is
        // never returned.
        return Unit.INSTANCE;
    }
}
