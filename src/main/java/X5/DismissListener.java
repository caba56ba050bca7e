package X5;

import android.location.Location;
import android.os.Looper;

import androidx.lifecycle.f0_2;

import app.viewmodel.LocationUpdater;
import app.viewmodel.WeatherViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 for several callbacks, picked by mode. Mode 6 takes the view model's last known
 * location: with one it loads the weather there, without one it asks for a single location update,
 * which reaches the view model's LocationUpdateCallback.
 */
public final class DismissListener implements Function1<Object, Object> {
    public final Object owner;
    public final int mode;

    public DismissListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object result) {
        if (mode == 6) {
            WeatherViewModel viewModel = (WeatherViewModel) owner;
            Location location = (Location) result;
            if (location != null) {
                v6.i.m(f0_2.d(viewModel), null, 0, (scope, cont) -> new LocationUpdater(viewModel, location).update(cont), 3);
            } else if (viewModel.locationClient != null) {
                viewModel.locationClient.requestLocationUpdates(viewModel.locationRequest, viewModel.locationCallback, Looper.getMainLooper());
            }
        }
        return Unit.INSTANCE;
    }
}
