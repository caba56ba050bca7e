/*
 * Turns an action id into one of three fragment tasks, run each time the Function0 is invoked:
 * building the list binding from a freshly inflated layout, stepping the navigation controller
 * back, or asking the view model for weather again. The only state is the fragment and the id,
 * both fixed at construction, so an instance always runs the same task.
 */
package app.weather.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.talrevio.tech.roomtemperature.presentation.fragments.ForecastFragment;

import app.ui.binding.ListBinding;
import app.viewmodel.WeatherViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A single Function0 serves three ForecastFragment actions. The id given at construction selects
 * which one runs.
 */
public final class ForecastActions implements Function0 {
    public final int action;
    public final ForecastFragment fragment;

    public ForecastActions(ForecastFragment forecastFragment, int action) {
        this.action = action;
        this.fragment = forecastFragment;
    }

    // 0: inflate the list binding, 1: navigate back, 2: reload the weather data
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                // The layout is inflated without a parent or attachment, so the caller decides
                // where the root goes.
                View view = fragment.getLayoutInflater().inflate(2131558489, null, false);
                int i = 2131362329;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362329);
                if (progressBar != null) {
                    i = 2131362736;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362736);
                    if (recyclerView != null) {
                        // Only case 0 returns something other than Unit. The root is cast to
                        // ConstraintLayout, so a layout with a different root type throws
                        // ClassCastException here.
                        return new ListBinding((ConstraintLayout) view, progressBar, recyclerView);
                    }
                }
                // i holds the ID of the first view found missing, so the exception names that
                // view. The progress bar is checked before the list.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1:
                // navigateUp's boolean result is ignored, so Unit is returned whether or not
                // anything was popped.
                NavHostFragment.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            // The default branch handles every id other than 0 and 1. It reloads using the
            // location stored in the view model.
            default:
                // The cast assumes the fragment's lazy holder yields a WeatherViewModel. Any other
                // type throws ClassCastException before the reload starts.
                WeatherViewModel weatherViewModel = (WeatherViewModel) fragment.viewModelLazy.getValue();
                weatherViewModel.getWeatherData(weatherViewModel.location);
                return Unit.INSTANCE;
        }
    }
}
