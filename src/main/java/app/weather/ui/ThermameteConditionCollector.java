/*
 * Renders each ApiStates value into the thermometer screen's two text views. Loading and Failure
 * both show dashes. Failure also shows a long Snackbar whose Retry action reruns the weather
 * request. Success logs the condition code through the captured scope, then writes the current
 * feels-like temperature and wind speed. The fragment and scope are fixed at construction and
 * shared by every copy create makes. Only the state differs between copies.
 */
package app.weather.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.ThermameterBinding;
import app.view.ViewHelpers;
import com.google.android.material.snackbar.Snackbar;

import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.ThermameteFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Collector body for ApiStates on the thermometer screen. It copies itself once per emission, like
 * the dashboard collector, and fills only feels-like and wind speed.
 */
public final class ThermameteConditionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state passed to create. It stays null on the constructor's instance, which serves
     * only as a template for copies.
     */
    public Object state;
    public final ThermameteFragment fragment;
    /**
     * Read only as the first argument of the two ViewHelpers.log calls on the Success path.
     */
    public final CoroutineScope scope;

    /**
     * The parameter order is fragment, scope, continuation, which differs from
     * DashboardStateCollector.
     */
    public ThermameteConditionCollector(ThermameteFragment thermameteFragment, CoroutineScope coroutineScope, Continuation continuation) {
        // Arity 2 counts the state argument plus the continuation.
        super(2, continuation);
        this.fragment = thermameteFragment;
        this.scope = coroutineScope;
    }


    @NonNull
    @Override
    public final Continuation create(@Nullable Object obj, @NonNull Continuation<?> continuation) {
        ThermameteConditionCollector thermameteConditionCollector = new ThermameteConditionCollector(this.fragment, this.scope, continuation);
        thermameteConditionCollector.state = obj;
        return thermameteConditionCollector;
    }


    @Override
    public final Object invoke(@NonNull Object apiStates, @NonNull Object continuation) {
        // The body has no suspension point, so it runs straight through and Unit is returned at
        // once.
        ThermameteConditionCollector thermameteConditionCollector = (ThermameteConditionCollector) create((ApiStates) apiStates, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        thermameteConditionCollector.invokeSuspend(unit);
        return unit;

    }


    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the state is read.
        ResultKt.throwOnFailure(obj);
        ApiStates state = (ApiStates) this.state;
        // Loading is matched by equality with its singleton instance, while Failure and Success
        // are matched by type.
        if (Intrinsics.areEqual(state, ApiStates.Loading.INSTANCE)) {
            ThermameterBinding binding = fragment.getBinding();
            // Dashes while loading. A following Failure or Success replaces them.
            binding.feelsLikeText.setText("Feels Like :--");
            binding.windSpeedText.setText("Wind Speed --");
        } else if (state instanceof ApiStates.Failure) {
            ThermameterBinding binding = fragment.getBinding();
            binding.feelsLikeText.setText("Feels Like :--");
            binding.windSpeedText.setText("Wind Speed --");
            // The Snackbar is anchored to the activity's content view, android.R.id.content.
            // requireActivity throws if the fragment is detached when a failure arrives.
            Snackbar notice = Snackbar.make(fragment.requireActivity().findViewById(android.R.id.content), "Couldn't load the weather", Snackbar.LENGTH_LONG);
            // The second argument is 4 here and 3 in the dashboard collector.
            notice.setAction("Retry", new RetryOrCloseClickListener(fragment, 4));
            notice.show();
        } else {
            // Any ApiStates type other than the three handled throws.
            if (!(state instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            CoroutineScope coroutineScope = scope;
            ViewHelpers.log(coroutineScope, "successfully changed");
            ApiStates.Success success = (ApiStates.Success) state;
            CurrentWeatherResponse loggedData = (CurrentWeatherResponse) success.getData();
            Current loggedCurrent = loggedData != null ? loggedData.getCurrent() : null;
            Condition loggedCondition = loggedCurrent != null ? loggedCurrent.getCondition() : null;
            Integer loggedCode = loggedCondition != null ? Integer.valueOf(loggedCondition.getCode()) : null;
            // The condition code is passed on as text, "null" when any level is missing.
            ViewHelpers.log(coroutineScope, String.valueOf(loggedCode), "RoomTemperatureApp");
            ThermameterBinding binding = fragment.getBinding();
            // Each level is null-checked. A missing reading renders as "Feels Like: null°C", and a
            // value of 21.5 as "Feels Like: 21.5°C".
            CurrentWeatherResponse feelsData = (CurrentWeatherResponse) success.getData();
            Current feelsCurrent = feelsData != null ? feelsData.getCurrent() : null;
            binding.feelsLikeText.setText("Feels Like: " + (feelsCurrent != null ?
                    Double.valueOf(feelsCurrent.getFeelslike_c()) :
                    null) + "°C");
            // The chain is walked again from getData rather than reusing feelsCurrent. A missing
            // current renders as "Wind Speed nullkm/h", and 12.3 as "Wind Speed 12.3km/h", with no
            // space before the unit.
            CurrentWeatherResponse windData = (CurrentWeatherResponse) success.getData();
            Current windCurrent = windData != null ? windData.getCurrent() : null;
            binding.windSpeedText.setText("Wind Speed " + (windCurrent != null ?
                    Double.valueOf(windCurrent.getWind_kph()) :
                    null) + "km/h");
        }
        // Unit is returned on every handled path. Nothing suspends, so COROUTINE_SUSPENDED is
        // never returned.
        return Unit.INSTANCE;
    }


}
