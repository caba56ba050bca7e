package app.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.weather2.WeatherViewModel;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferencesManager;
import com.talrevio.tech.roomtemperature.data.local.repos.RoomTemperatureRepository;
import com.talrevio.tech.roomtemperature.data.remote.repos.WeatherRepoImpl;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.MarineWeatherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A failed marine forecast shows the "No marine weather found" panel in place of the values. */
@RunWith(AndroidJUnit4.class)
public class MarineWeatherFailureTest {

    @Test
    public void failureShowsNoMarinePanel() {
        App app = ApplicationProvider.getApplicationContext();
        if (app.preferencesManager == null) { // until BaseApplication's component glue fills it
            app.preferencesManager = new PreferencesManager(app);
        }
        app.setTheme(R.style.AppTheme);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        WeatherViewModel viewModel = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new WeatherViewModel(app, new WeatherRepoImpl(Q5.c_2.d(Q5.c_2.c())), new RoomTemperatureRepository());
            }
        }).get(WeatherViewModel.class);
        MarineWeatherFragment fragment = new MarineWeatherFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        viewModel.hourlyState.setValue(new ApiStates.Failure("offline"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, fragment.getBinding().fail.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().success.getVisibility());
        assertEquals("No marine weather found", fragment.getBinding().messageText.getText().toString());
    }
}
