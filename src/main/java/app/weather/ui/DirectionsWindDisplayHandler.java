/*
 * Switches the directions screen's wind readout between miles and kilometres per hour, driven by a
 * Boolean flag. invoke copies the fragment and the weather state into a fresh handler through
 * create, stores the flag, and runs invokeSuspend at once. That step gives the chosen unit's
 * button a colour background and clears the other, writes the matching speed into windSpeed, and
 * in both cases writes the wind direction. The state must be an ApiStates.Success holding a
 * CurrentWeatherResponse.
 */
package app.weather.ui;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.DirectionsFragment;

import app.ui.binding.InfoBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DirectionsWindDisplayHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DirectionsFragment fragment;
    public final ApiStates states;
    /**
     * The unit choice for one run: true selects mph and false selects kph.
     */
    public boolean visible;

    public DirectionsWindDisplayHandler(DirectionsFragment directionsFragment, ApiStates apiStates, Continuation continuation) {
        super(2, continuation);
        this.fragment = directionsFragment;
        this.states = apiStates;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DirectionsWindDisplayHandler directionsWindDisplayHandler = new DirectionsWindDisplayHandler(this.fragment, this.states, continuation);
        directionsWindDisplayHandler.visible = ((Boolean) obj).booleanValue();
        return directionsWindDisplayHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean visible = (Boolean) obj;
        visible.booleanValue();
        // The result of invokeSuspend is dropped, and the call returns Unit.
        DirectionsWindDisplayHandler handler = (DirectionsWindDisplayHandler) create(visible, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean visible = this.visible;
        DirectionsFragment fragment = this.fragment;
        InfoBinding binding = fragment.getBinding();
        String windDir = null;
        ApiStates states = this.states;
        // Each branch highlights exactly one of mphClick and kmhClick and removes the background
        // from the other, so the two buttons never both look selected.
        if (visible) {
            binding.mphClick.setBackground(new ColorDrawable(ContextCompat.getColor(fragment.requireContext(), 2131100616)));
            binding.kmhClick.setBackground(null);
            // A state that is not Success fails this cast. A Success with no data or no current
            // block leaves the speed null.
            CurrentWeatherResponse data = (CurrentWeatherResponse) ((ApiStates.Success) states).getData();
            Current current;
            Double windMph;
            if (data != null && (current = data.getCurrent()) != null) {
                windMph = current.getWind_mph();
            } else {
                windMph = null;
            }
            // Concatenation turns the number into text, so 12.5 gives "12.5mph", and a missing
            // value shows as "nullmph".
            binding.windSpeed.setText(windMph + "mph");
        } else {
            TextView text1 = binding.windSpeed;
            CurrentWeatherResponse data = (CurrentWeatherResponse) ((ApiStates.Success) states).getData();
            Current current;
            Double windKph;
            if (data != null && (current = data.getCurrent()) != null) {
                windKph = current.getWind_kph();
            } else {
                windKph = null;
            }
            text1.setText(windKph + "kph");
            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.kmhClick.setBackground(colorDrawable);
            binding.mphClick.setBackground(null);
        }
        TextView text3 = binding.windDirection;
        CurrentWeatherResponse data = (CurrentWeatherResponse) ((ApiStates.Success) states).getData();
        if (data != null) {
            Current current = data.getCurrent();
            if (current != null) {
                windDir = current.getWind_dir();
            }
        }
        // String.valueOf turns a missing direction into the text "null"; otherwise the direction
        // is shown as received.
        text3.setText(String.valueOf(windDir));
        return Unit.INSTANCE;
    }
}
