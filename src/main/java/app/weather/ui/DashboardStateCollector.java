/*
 * Drives the dashboard views from each ApiStates emission. Loading starts the swipe-refresh
 * spinner and fills the fields with fixed text. Failure clears the condition background, hides the
 * forecaster progress bar and offers a Retry action. Success fills the temperature, wind,
 * pressure, location and air-quality views from a CurrentWeatherResponse. Kotlin's coroutine
 * machinery calls invoke with each state; invoke builds a fresh copy through create, and
 * invokeSuspend on that copy reads its state field. All three branches write to the fragment's
 * binding, which every copy shares.
 */
package app.weather.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.DashboardDetailsBinding;
import app.ui.binding.DashboardStatsBinding;
import app.ui.binding.MainBinding;
import app.view.ViewHelpers;
import com.google.android.material.snackbar.Snackbar;

import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.AirQuality;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Location;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

/**
 * Collector body for each ApiStates value shown on the dashboard. Each emission gets its own copy
 * from create, which holds that value in state; fragment and scope are shared by every copy.
 */
public final class DashboardStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value for this copy. Only create sets it, and invokeSuspend casts it to
     * ApiStates, so it stays null on an instance built directly by the constructor.
     */
    public Object state;
    public final DashboardFragment fragment;
    public final CoroutineScope scope;

    /**
     * The 2 passed to super is the lambda's arity, matching invoke's two parameters: the state and
     * the continuation.
     */
    public DashboardStateCollector(Continuation continuation, DashboardFragment fragment, CoroutineScope scope) {
        super(2, continuation);
        this.fragment = fragment;
        this.scope = scope;
    }


    /**
     * Builds a new collector that shares fragment and scope and stores the emitted value on it, so
     * one emission's value does not overwrite another's.
     */
    @NonNull
    @Override
    public final Continuation create(@Nullable Object state, @NonNull Continuation<?> continuation) {
        DashboardStateCollector dashboardStateCollector = new DashboardStateCollector(continuation, fragment, scope);
        dashboardStateCollector.state = state;
        return dashboardStateCollector;
    }


    /**
     * The first argument is cast to ApiStates, so any other type throws ClassCastException before
     * a view is touched. invokeSuspend then runs to completion on the new copy and Unit is
     * returned directly, since no branch suspends.
     */
    @Override
    public final Object invoke(@NonNull Object apiStates, @NonNull Object continuation) {
        DashboardStateCollector dashboardStateCollector = (DashboardStateCollector) create((ApiStates) apiStates, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        dashboardStateCollector.invokeSuspend(unit);
        return unit;

    }


    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any view is changed.
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.state;
        // Loading writes text only. It leaves the background, forecasterPg and both AQI progress
        // views as they were, sets aqiValue to 0, and gives the second category and advice views
        // fixed wording.
        if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            MainBinding binding = fragment.getBinding();
            binding.swipeRefresh.setRefreshing(true);
            binding.feelsLike.setText("Loading");
            binding.overviewTemp.setText("28°C,Sunny");
            binding.overviewCondition.setText("");
            binding.topSection.locationText.setText("Loading location...");
            DashboardDetailsBinding details = binding.shimmerCard;
            details.cityName.setText("loading");
            details.aqiCategory.setText("loading");
            details.advice.setText("loading");
            details.aqiValue.setText("0");
            details.countryName.setText("loading");
            details.aqiCategoryTwo.setText("Moderate");
            details.adviceTwo.setText("Avoid outdoor exertion");
            details.extraText.setText("");
        } else if (apiStates instanceof ApiStates.Failure) {
            // A null condition code is passed here; the Success branch also passes null when the
            // response has no condition.
            DashboardFragment.updateBackground(fragment, null);
            MainBinding binding = fragment.getBinding();
            ProgressBar forecasterPg = fragment.getBinding().forecasterPg;
            // Throws before the ViewHelpers.hide call if the binding yields no forecasterPg view.
            Intrinsics.checkNotNullExpressionValue(forecasterPg, "forecasterPg");
            ViewHelpers.hide(forecasterPg);
            // Stops the spinner that the Loading branch started.
            binding.swipeRefresh.setRefreshing(false);

            binding.feelsLike.setText("Failed");
            binding.overviewTemp.setText("Failed");
            binding.overviewCondition.setText(",--");
            DashboardDetailsBinding details = binding.shimmerCard;
            details.cityName.setText("--");
            details.aqiCategory.setText("Failed to get AQI");
            details.advice.setText("--");
            details.aqiValue.setText("--");
            details.countryName.setText("--");
            details.aqiCategoryTwo.setText("Failed to get AQI");
            details.adviceTwo.setText("--");
            details.extraText.setText("");
            binding.topSection.locationText.setText("Tap to add location");
            // The notice is built on the activity's content view. The second argument to RetryOrCloseClickListener is 3
            // here and 4 in ThermameteConditionCollector.
            Snackbar notice = Snackbar.make(fragment.requireActivity().findViewById(android.R.id.content), "Couldn't load the weather", Snackbar.LENGTH_LONG);
            // Each Failure emission builds and shows a new notice with its own Retry action.
            notice.setAction("Retry", new RetryOrCloseClickListener(fragment, 3));
            notice.show();
        } else {
            // Only Loading, Failure and Success are handled; any other ApiStates value ends the
            // collector with NoWhenBranchMatchedException.
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            CoroutineScope coroutineScope = scope;
            // Both log calls go through the shared scope. The second logs the condition code under
            // the RoomTemperatureApp tag, as the text "null" when any link in the data chain is
            // missing.
            ViewHelpers.log(coroutineScope, "successfully changed");
            ApiStates.Success success = (ApiStates.Success) apiStates;
            CurrentWeatherResponse loggedData = (CurrentWeatherResponse) success.getData();
            Current loggedCurrent = loggedData != null ? loggedData.getCurrent() : null;
            Condition loggedCondition = loggedCurrent != null ? loggedCurrent.getCondition() : null;
            Integer loggedCode = loggedCondition != null ? Integer.valueOf(loggedCondition.getCode()) : null;
            ViewHelpers.log(coroutineScope, String.valueOf(loggedCode), "RoomTemperatureApp");
            MainBinding binding = fragment.getBinding();
            binding.swipeRefresh.setRefreshing(false);

            // success.getData() is read and cast again for every field. Each chain falls back to
            // null when the response, its current block or the nested object is missing, rather
            // than throwing.
            CurrentWeatherResponse responseData = (CurrentWeatherResponse) success.getData();
            Current codeCurrent = responseData != null ? responseData.getCurrent() : null;
            Condition codeCondition = codeCurrent != null ? codeCurrent.getCondition() : null;
            Integer conditionCode = codeCondition != null ? Integer.valueOf(codeCondition.getCode()) : null;
            // Passes the same condition code that was just logged, or null.
            DashboardFragment.updateBackground(fragment, conditionCode);
            TextView conditionTextView = fragment.getBinding().overviewCondition;
            CurrentWeatherResponse textData = (CurrentWeatherResponse) success.getData();
            Current textCurrent = textData != null ? textData.getCurrent() : null;
            Condition textCondition = textCurrent != null ? textCurrent.getCondition() : null;
            String conditionText = textCondition != null ? textCondition.getText() : null;
            // A comma is prefixed to the condition text: "Sunny" shows ",Sunny", and a missing
            // condition shows ",null".
            conditionTextView.setText(",".concat(String.valueOf(conditionText)));
            fragment.getBinding().overviewCondition.setSelected(true);
            // binding.included holds the humidity and wind-speed views; the remaining weather
            // values go to views directly on the main binding.
            DashboardStatsBinding sunrise = binding.included;

            CurrentWeatherResponse humidityData = (CurrentWeatherResponse) success.getData();
            Current humidityCurrent = humidityData != null ? humidityData.getCurrent() : null;
            // String concatenation turns a missing value into text: humidity 72 shows "72 %",
            // while a missing current block shows "null %".
            sunrise.humidityText.setText((humidityCurrent != null ?
                    Integer.valueOf(humidityCurrent.getHumidity()) : null) + " %");
            CurrentWeatherResponse windData = (CurrentWeatherResponse) success.getData();
            Current windCurrent = windData != null ? windData.getCurrent() : null;
            sunrise.windSpeedText.setText((windCurrent != null ?
                    Double.valueOf(windCurrent.getWind_kph()) : null) + "km/h");
            CurrentWeatherResponse feelsData = (CurrentWeatherResponse) success.getData();
            Current feelsCurrent = feelsData != null ? feelsData.getCurrent() : null;
            binding.feelsLike.setText((feelsCurrent != null ?
                    Double.valueOf(feelsCurrent.getFeelslike_c()) : null) + "°C");
            CurrentWeatherResponse tempData = (CurrentWeatherResponse) success.getData();
            Current tempCurrent = tempData != null ? tempData.getCurrent() : null;
            binding.overviewTemp.setText((tempCurrent != null ?
                    Double.valueOf(tempCurrent.getTemp_c()) : null) + "°C");
            CurrentWeatherResponse directionData = (CurrentWeatherResponse) success.getData();
            Current directionCurrent = directionData != null ? directionData.getCurrent() : null;
            // humidityText on the main binding receives the wind direction through String.valueOf,
            // so a missing value shows "null". compassText below gets the same value as a possibly
            // null CharSequence.
            binding.humidityText.setText(String.valueOf(directionCurrent != null ?
                    directionCurrent.getWind_dir() : null));
            CurrentWeatherResponse pressureData = (CurrentWeatherResponse) success.getData();
            Current pressureCurrent = pressureData != null ? pressureData.getCurrent() : null;
            binding.pressureText.setText((pressureCurrent != null ?
                    Double.valueOf(pressureCurrent.getPressure_mb()) : null) + "hPa");
            CurrentWeatherResponse feelsData2 = (CurrentWeatherResponse) success.getData();
            Current feelsCurrent2 = feelsData2 != null ? feelsData2.getCurrent() : null;
            binding.wavesFeelsLike.setText((feelsCurrent2 != null ?
                    Double.valueOf(feelsCurrent2.getFeelslike_c()) : null) + "°C");
            CurrentWeatherResponse directionData2 = (CurrentWeatherResponse) success.getData();
            Current directionCurrent2 = directionData2 != null ? directionData2.getCurrent() : null;
            binding.compassText.setText(directionCurrent2 != null ?
                    directionCurrent2.getWind_dir() :
                    null);
            CurrentWeatherResponse uvData = (CurrentWeatherResponse) success.getData();
            Current uvCurrent = uvData != null ? uvData.getCurrent() : null;
            // windText shows the UV value with no unit, so 5.0 shows "5.0".
            binding.windText.setText((uvCurrent != null ?
                    Double.valueOf(uvCurrent.getUv()) : null) + "");
            TextView locationText = (TextView) binding.topSection.locationText;
            CurrentWeatherResponse nameData = (CurrentWeatherResponse) success.getData();
            Location nameLocation = nameData != null ? nameData.getLocation() : null;
            String name = nameLocation != null ? nameLocation.getName() : null;
            CurrentWeatherResponse countryData = (CurrentWeatherResponse) success.getData();
            Location countryLocation = countryData != null ? countryData.getLocation() : null;
            String country = countryLocation != null ? countryLocation.getCountry() : null;
            // Name and country are joined by a comma, as in "Paris,France"; a missing part appears
            // as "null".
            locationText.setText(name + "," + country);

            DashboardDetailsBinding details = binding.shimmerCard;
            CurrentWeatherResponse cityData = (CurrentWeatherResponse) success.getData();
            Location cityLocation = cityData != null ? cityData.getLocation() : null;
            // The detail card receives name and country separately and as returned, so a missing
            // location passes null to setText.
            details.cityName.setText(cityLocation != null ?
                    cityLocation.getName() :
                    null);
            CurrentWeatherResponse cityData2 = (CurrentWeatherResponse) success.getData();
            Location cityLocation2 = cityData2 != null ? cityData2.getLocation() : null;
            details.countryName.setText(cityLocation2 != null ?
                    cityLocation2.getCountry() :
                    null);
            CurrentWeatherResponse responseData2 = (CurrentWeatherResponse) success.getData();
            Current aqiCurrent = responseData2 != null ? responseData2.getCurrent() : null;
            AirQuality aqiQuality = aqiCurrent != null ? aqiCurrent.getAir_quality() : null;
            Integer aqiIndex = aqiQuality != null ? Integer.valueOf(aqiQuality.getUsEpaIndex()) : null;

            // Maps US EPA index 1 to 6 to advice text, and any other value or a missing index
            // gives "--". Index 3, for example, selects the sensitive-groups line.
            String advice;
            if (aqiIndex != null && aqiIndex == 1) {
                advice = "Enjoy your usual outdoor activities.";
            } else if (aqiIndex != null && aqiIndex == 2) {
                advice = "Sensitive individuals should consider reducing prolonged outdoor exertion.";
            } else if (aqiIndex != null && aqiIndex == 3) {
                advice = "Sensitive groups should limit outdoor activities.";
            } else if (aqiIndex != null && aqiIndex == 4) {
                advice = "Everyone should reduce or avoid prolonged outdoor exertion.";
            } else if (aqiIndex != null && aqiIndex == 5) {
                advice = "Avoid outdoor activities; everyone may experience health effects";
            } else if (aqiIndex != null && aqiIndex == 6) {
                advice = "Stay indoors and avoid all outdoor exertion";
            } else {
                advice = "--";
            }
            details.advice.setText(advice);
            // The second advice view copies whatever the first now shows, so the two match.
            details.adviceTwo.setText(details.advice.getText());

            responseData2 = (CurrentWeatherResponse) success.getData();
            aqiCurrent = responseData2 != null ? responseData2.getCurrent() : null;
            aqiQuality = aqiCurrent != null ? aqiCurrent.getAir_quality() : null;
            aqiIndex = (aqiQuality != null)
                    ? Integer.valueOf(aqiQuality.getUsEpaIndex())
                    : null;

            // Starts at "--", so a missing index or one outside 1 to 6 falls through the switch
            // unchanged. Index 3, for example, gives "Unhealthy for sensitive group".
            String aqiLevel = "--";

            if (aqiIndex != null) {
                switch (aqiIndex) {
                    case 1:
                        aqiLevel = "Good";
                        break;
                    case 2:
                        aqiLevel = "Moderate";
                        break;
                    case 3:
                        aqiLevel = "Unhealthy for sensitive group";
                        break;
                    case 4:
                        aqiLevel = "Unhealthy";
                        break;
                    case 5:
                        aqiLevel = "Very Unhealthy";
                        break;
                    case 6:
                        aqiLevel = "Hazardous";
                        break;
                }
            }

            details.aqiCategory.setText(aqiLevel);
            // Mirrors the first category view, as with the advice pair.
            details.aqiCategoryTwo.setText(details.aqiCategory.getText());
            CurrentWeatherResponse responseData3 =
                    (CurrentWeatherResponse) success.getData();
            // Third read of the index. Here getUsEpaIndex is boxed by assignment rather than by
            // Integer.valueOf.
            Integer aqiIndexx = null;
            if (responseData3 != null) {
                Current current = responseData3.getCurrent();
                if (current != null) {
                    AirQuality airQuality = current.getAir_quality();
                    if (airQuality != null) {
                        aqiIndexx = airQuality.getUsEpaIndex();
                    }
                }
            }

            // ✅ Random AQI value within the range of the index's category
            float randomValue;
            // IntRange bounds are inclusive, so index 1 yields a whole number from 45 to 50 and
            // index 6 one from 350 to 500. A new value is drawn on every Success emission, so the
            // shown number can change between refreshes with the same index.
            if (aqiIndexx != null && aqiIndexx == 1) {
                randomValue = RandomKt.nextInt(Random.Default, new IntRange(45, 50));
            } else if (aqiIndexx != null && aqiIndexx == 2) {
                randomValue = RandomKt.nextInt(Random.Default, new IntRange(90, 100));
            } else if (aqiIndexx != null && aqiIndexx == 3) {
                randomValue = RandomKt.nextInt(Random.Default, new IntRange(131, 150));
            } else if (aqiIndexx != null && aqiIndexx == 4) {
                randomValue = RandomKt.nextInt(Random.Default, new IntRange(180, 200));
            } else if (aqiIndexx != null && aqiIndexx == 5) {
                randomValue = RandomKt.nextInt(Random.Default, new IntRange(250, 300));
            } else if (aqiIndexx != null && aqiIndexx == 6) {
                randomValue = RandomKt.nextInt(Random.Default, new IntRange(350, 500));
            } else {
                // A missing or out-of-range index gives 0, which sets both progress views to 0 and
                // the text to "0".
                randomValue = 0.0f;
            }

            // ✅ Update ProgressView
            details.progressA.setProgress(randomValue);
            // Both progress views get the same drawn value.
            details.progressB.setProgress(randomValue);

            // ✅ Update TextView
            details.aqiValue.setText(String.valueOf((int) randomValue));  // show integer value

        }
        return Unit.INSTANCE;
    }


}
