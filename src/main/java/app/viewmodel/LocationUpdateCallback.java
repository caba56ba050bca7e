package app.viewmodel;

import android.location.Location;

import androidx.lifecycle.f0_2;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;

import l6.Intrinsics;

// ── Location callback ────────────────────────────────────────────────────
public final class LocationUpdateCallback extends LocationCallback {
    public LocationUpdateCallback(WeatherViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.e((Object) locationResult, (String) "locationResult");
        // An empty result publishes a Failure to weatherState. The loop below then runs zero
        // times, so no update is launched.
        if (locationResult.getLocations().isEmpty()) {
            this.viewModel.weatherState.setValue(new ApiStates.Failure("Location was not found"));
        }
        // Each location in the result launches its own LocationUpdater, so a batch of N fixes
        // starts N updates.
        for (Location location : locationResult.getLocations()) {
            WeatherViewModel viewModel = this.viewModel;
            v6.i.m(f0_2.d(viewModel), null, 0, (scope, cont) -> new LocationUpdater(viewModel, location).update(cont), 3);
        }
    }

    public final WeatherViewModel viewModel;

}
