/*
 * Fragment-level component implementing the UI entry-point interfaces. It delegates view-model
 * factory creation to its parent activity component, so fragments get the same view model map,
 * holding only WeatherViewModel. They also get a view model builder tied to the same
 * activity-retained component as the activity.
 */
package app.injection;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.weather.ui.AnalogMeter2Entry;
import app.weather.ui.AnalogMeter3Entry;
import app.weather.ui.AnalogMeter4Entry;
import app.weather.ui.AnalogMeter6EntryPoint;
import app.weather.ui.AnalogMeter7EntryPoint;
import app.weather.ui.AnalogMeterEntryPoint;
import app.weather.ui.AnalogViewPagerEntryPoint;
import app.weather.ui.Digital2FragmentComponent;
import app.weather.ui.Digital3FragmentComponent;
import app.weather.ui.Digital4EntryPoint;
import app.weather.ui.DigitalEntryPoint;
import app.weather.ui.DashboardEntryPoint;
import app.weather.ui.ThermameteEntryPoint;
import app.weather.ui.Digital1EntryPoint;
import app.weather.ui.Thermameter1EntryPoint;
import app.weather.ui.AnalogMeter5EntryPoint;
import app.weather.ui.ThermametersEntryPoint;

public final class ViewComponent implements AnalogMeter2Entry, AnalogMeter3Entry, AnalogMeter4Entry, AnalogMeter6EntryPoint, AnalogMeter7EntryPoint, AnalogMeterEntryPoint, AnalogViewPagerEntryPoint, Digital2FragmentComponent, Digital3FragmentComponent, Digital4EntryPoint, DigitalEntryPoint, DashboardEntryPoint, ThermameteEntryPoint, Digital1EntryPoint, Thermameter1EntryPoint, AnalogMeter5EntryPoint, ThermametersEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentComponent {
    /**
     * Parent activity component that serves the view model factory.
     */
    public final ActivityComponentImpl component;
    
    public ViewComponent(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a fresh factory through ActivityComponentImpl.
        return component.getHiltInternalFactoryFactory();
    }
}
