package app.weather.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.roomtemperature.presentation.fragments.ForecastFragment;

import app.ui.binding.ListBinding;
import app.viewmodel.WeatherViewModel;
import viewlookup.ViewBindingHelper;
import functions.Function0;
import units.Unit;
import navigation.NavigationHelper;

/**
 * A single Function0 serves three ForecastFragment actions. The id given at construction selects
 * which one runs.
 */
public final class ForecastActionLambda implements Function0 {
    public final int $r8$classId;
    public final ForecastFragment f$0;

    public ForecastActionLambda(ForecastFragment forecastFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = forecastFragment;
    }

    // 0: inflate the list binding, 1: navigate back, 2: reload the weather data
    @Override // functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                // The layout is inflated without a parent or attachment, so the caller decides
                // where the root goes.
                View view = f$0.getLayoutInflater().inflate(2131558489, null, false);
                int i = 2131362329;
                ProgressBar progressBar = (ProgressBar) ViewBindingHelper.findChildViewById(2131362329, view);
                if (progressBar != null) {
                    i = 2131362736;
                    RecyclerView recyclerView = (RecyclerView) ViewBindingHelper.findChildViewById(2131362736, view);
                    if (recyclerView != null) {
                        return new ListBinding((ConstraintLayout) view, progressBar, recyclerView);
                    }
                }
                // i holds the ID of the first view found missing, so the exception names that
                // view. The progress bar is checked before the list.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1:
                NavigationHelper.findNavController(f$0).navigateUp();
                return Unit.INSTANCE;
            // The default branch handles every id other than 0 and 1. It reloads using the
            // location stored in the view model.
            default:
                WeatherViewModel weatherViewModel = (WeatherViewModel) f$0.viewModelLazy.getValue();
                weatherViewModel.getWeatherData(weatherViewModel.location);
                return Unit.INSTANCE;
        }
    }
}
