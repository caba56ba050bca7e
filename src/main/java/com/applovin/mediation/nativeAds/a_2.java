package com.applovin.mediation.nativeAds;

import android.view.View;

import com.talrevio.tech.roomtemperature.presentation.fragments.ThermameteFragment;

import app.weather2.WeatherViewModel;

/**
 * The app's click actions that the build parked under this name; kind picks the action. Kind 4 is
 * the thermometer screen's failure notice: it asks for the current weather again for the place
 * last used.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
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
            default:
                break;
        }
    }
}
