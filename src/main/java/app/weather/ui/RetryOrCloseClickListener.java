/*
 * Acts on a click according to kind. Kinds 3 and 4 cast target to their fragment and rerun the
 * weather request with the view model's stored location. Kind 6 casts target to a Dialog and
 * dismisses it. Any other kind does nothing. The target's type must match the kind, or the cast
 * throws ClassCastException on click.
 */
package app.weather.ui;

import android.app.Dialog;
import android.view.View;

import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment;
import com.talrevio.tech.roomtemperature.presentation.fragments.ThermameteFragment;

import app.viewmodel.WeatherViewModel;

/**
 * The app's retry and close click actions; kind picks the action. Kind 4 is
 * the thermometer screen's failure notice: it asks for the current weather again for the place
 * last used. Kind 3 is the dashboard's failure notice, doing the same for the dashboard; kind 6
 * closes a dialog (the drawer's feedback dialog's Cancel).
 */
public final class RetryOrCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RetryOrCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                WeatherViewModel viewModel = ((ThermameteFragment) target).getViewModel();
                viewModel.getWeatherData(viewModel.location);
                break;
            }
            case 3: {
                WeatherViewModel viewModel = ((DashboardFragment) target).getViewModel();
                viewModel.getWeatherData(viewModel.location);
                break;
            }
            case 6:
                ((Dialog) target).dismiss();
                break;
            // Unknown kinds fall through here and are ignored without an exception.
            default:
                break;
        }
    }
}
