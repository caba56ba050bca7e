package app.weather2;

import android.location.Location;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

// ── Location callback ────────────────────────────────────────────────────
public final class LocationUpdateCallback extends LocationCallback {
    public LocationUpdateCallback(WeatherViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter((Object) locationResult, (String) "locationResult");
        // An empty result publishes a Failure to weatherState. The loop below then runs zero
        // times, so no update is launched.
        if (locationResult.getLocations().isEmpty()) {
            MutableStateFlow flow = this.viewModel.weatherState;
            String reason = "Location was not found";
            flow.getClass();
            flow.setValue(new ApiStates.Failure(reason));
        }
        // Each location in the result launches its own LocationUpdater, so a batch of N fixes
        // starts N updates.
        for (Location location : locationResult.getLocations()) {
            WeatherViewModel viewModel = this.viewModel;
            viewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new LocationUpdater(viewModel, location).update(cont));
        }
    }

    public final WeatherViewModel viewModel;

}
