/*
 * Receives fused-location results and hands each reported location to a LocationUpdater, run in
 * its own coroutine on the owning view model's scope. When a result holds no locations, the
 * weather state is set to a failure instead and nothing is launched.
 */
package app.viewmodel;

import android.location.Location;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// ── Location callback ────────────────────────────────────────────────────
public final class LocationUpdateCallback extends LocationCallback {
    public LocationUpdateCallback(WeatherViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter((Object) locationResult, (String) "locationResult");
        // An empty list sets weatherState to Failure; the loop below then runs zero times, so that
        // failure stays the visible state.
        if (locationResult.getLocations().isEmpty()) {
            this.viewModel.weatherState.setValue(new ApiStates.Failure("Location was not found"));
        }
        for (Location location : locationResult.getLocations()) {
            WeatherViewModel viewModel = this.viewModel;
            // viewModelScope is cancelled when the view model is cleared, so pending updates stop
            // with it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new LocationUpdater(viewModel, location).update(cont));
        }
    }

    public final WeatherViewModel viewModel;

}
