/*
 * A one-argument UI callback bound to a WeatherForecastFragment, whose branch is fixed when the
 * object is built.
 */
package app.weather.ui;

import androidx.navigation.fragment.NavHostFragment;
import app.view.ViewHelpers;
import com.talrevio.tech.roomtemperature.presentation.fragments.WeatherForecastFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument is ignored. Id 0 calls ViewHelpers.navigateFrom with the fragment and two resource ids, and any other
 * id navigates up.
 */
public final class WeatherForecastClickHandler implements Function1 {
    /**
     * Read on every invoke. Only 0 is special, so every other value, negative ones included, takes
     * the navigate-up branch.
     */
    public final int action;
    public final WeatherForecastFragment fragment;

    public WeatherForecastClickHandler(WeatherForecastFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                WeatherForecastFragment weatherForecastFragment = this.fragment;
                ViewHelpers.navigateFrom(weatherForecastFragment, 2131361880, 2131363050, null);
                return Unit.INSTANCE;
            default:
                // Uses the NavController found from the fragment, so the fragment must belong to a
                // navigation host or the lookup throws.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
