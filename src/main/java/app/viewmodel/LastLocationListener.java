/*
 * Adapts the view model to a one-argument Kotlin callback so that the location lookup's result can
 * be branched on. The view model's client, request and callback are read when the result arrives,
 * not when this object is built, and Unit is always returned.
 */
package app.viewmodel;

import android.location.Location;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Takes the view model's last known location: with one it loads the weather there, without one it
 * asks for a single location update, which reaches the view model's LocationUpdateCallback.
 */
public final class LastLocationListener implements Function1<Object, Object> {
    public final WeatherViewModel viewModel;

    public LastLocationListener(WeatherViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        // The result must be a Location or null; any other type throws ClassCastException.
        Location location = (Location) result;
        if (location != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new LocationUpdater(viewModel, location).update(cont));
        } else if (viewModel.locationClient != null) {
            viewModel.locationClient.requestLocationUpdates(viewModel.locationRequest, viewModel.locationCallback, Looper.getMainLooper());
        }
        return Unit.INSTANCE;
    }
}
