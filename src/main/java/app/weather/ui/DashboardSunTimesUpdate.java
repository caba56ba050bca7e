/*
 * Fills the dashboard's sunrise and sunset views from an ApiStates value, as a Kotlin suspend
 * lambda invoked once per state. create copies the fragment and scope into a fresh instance that
 * holds the state in apiState. Loading shows fixed placeholder times and Failure shows dashes.
 * Success copies the sunrise and sunset strings from the AstronomyResponse into the two text
 * views, parses them with ViewHelpers.parseSunTime for the SunriseSunsetView, then refreshes that
 * view. Any other ApiStates type throws NoWhenBranchMatchedException.
 */
package app.weather.ui;

import android.widget.TextView;

import com.talrevio.tech.roomtemperature.data.remote.models.astronomy.Astro;
import com.talrevio.tech.roomtemperature.data.remote.models.astronomy.Astronomy;
import com.talrevio.tech.roomtemperature.data.remote.models.astronomy.AstronomyResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment;
import com.talrevio.tech.roomtemperature.presentation.views.SunriseSunsetView;
import com.talrevio.tech.roomtemperature.presentation.views.SunTime;
import app.ui.binding.MainBinding;
import app.view.ViewHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class DashboardSunTimesUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object apiState;
    /**
     * Only the Loading branch uses it, as the first argument to ViewHelpers.log.
     */
    public final CoroutineScope scope;
    public final DashboardFragment fragment;

    public DashboardSunTimesUpdate(Continuation continuation, DashboardFragment dashboardFragment, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = dashboardFragment;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        DashboardSunTimesUpdate dashboardSunTimesUpdate = new DashboardSunTimesUpdate(continuation, this.fragment, this.scope);
        dashboardSunTimesUpdate.apiState = input;
        return dashboardSunTimesUpdate;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((DashboardSunTimesUpdate) create((ApiStates) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ApiStates apiStates = (ApiStates) this.apiState;
        // Loading is matched by equality with its singleton INSTANCE, while Failure and Success
        // are matched by type with instanceof.
        boolean loading = Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE);
        DashboardFragment fragment = this.fragment;
        if (loading) {
            ViewHelpers.log(this.scope, "loading");
            MainBinding binding = fragment.getBinding();
            // Fixed placeholder times are shown while loading, not values taken from any response.
            binding.sunriseText.setText("5:00 AM");
            binding.sunsetText.setText("6:00 PM");
        } else if (apiStates instanceof ApiStates.Failure) {
            MainBinding binding = fragment.getBinding();
            binding.sunriseText.setText("--");
            binding.sunsetText.setText("--");
        } else {
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            MainBinding binding = fragment.getBinding();
            TextView sunriseView = binding.sunriseText;
            ApiStates.Success success = (ApiStates.Success) apiStates;
            AstronomyResponse data = (AstronomyResponse) success.getData();
            // Starts null and stays null unless every link down to a non-null sunset string
            // exists.
            SunTime sunsetTime = null;
            Astronomy astronomy;
            Astro astro;
            String sunrise;
            // Each of the four reads below walks getData, getAstronomy and getAstro again. A null
            // at any link gives null for that field, so a Success without astro leaves both text
            // views empty, since setText(null) shows no text, and gives the sun view null times.
            if (data != null && (astronomy = data.getAstronomy()) != null && (astro = astronomy.getAstro()) != null) {
                sunrise = astro.getSunrise();
            } else {
                sunrise = null;
            }
            sunriseView.setText(sunrise);
            AstronomyResponse sunsetData = (AstronomyResponse) success.getData();
            Astronomy sunsetAstronomy;
            Astro sunsetAstro;
            String sunset;
            if (sunsetData != null && (sunsetAstronomy = sunsetData.getAstronomy()) != null && (sunsetAstro = sunsetAstronomy.getAstro()) != null) {
                sunset = sunsetAstro.getSunset();
            } else {
                sunset = null;
            }
            binding.sunsetText.setText(sunset);
            AstronomyResponse sunriseTimeData = (AstronomyResponse) success.getData();
            Astronomy sunriseTimeAstronomy;
            Astro sunriseTimeAstro;
            String sunriseValue;
            SunTime sunriseTime;
            // Unlike the text views, parsing happens only when the sunrise string itself is
            // non-null, so parseSunTime is never handed null.
            if (sunriseTimeData != null && (sunriseTimeAstronomy = sunriseTimeData.getAstronomy()) != null && (sunriseTimeAstro = sunriseTimeAstronomy.getAstro()) != null
                    && (sunriseValue = sunriseTimeAstro.getSunrise()) != null) {
                sunriseTime = ViewHelpers.parseSunTime(sunriseValue);
            } else {
                sunriseTime = null;
            }
            SunriseSunsetView sunView = binding.sunrise;
            // Both times are set before refresh, so the view redraws with a sunrise and sunset
            // taken from the same state.
            sunView.setSunriseTime(sunriseTime);
            AstronomyResponse sunsetTimeData = (AstronomyResponse) success.getData();
            if (sunsetTimeData != null) {
                Astronomy sunsetTimeAstronomy = sunsetTimeData.getAstronomy();
                if (sunsetTimeAstronomy != null) {
                    Astro sunsetTimeAstro = sunsetTimeAstronomy.getAstro();
                    if (sunsetTimeAstro != null) {
                        String sunsetValue = sunsetTimeAstro.getSunset();
                        if (sunsetValue != null) {
                            sunsetTime = ViewHelpers.parseSunTime(sunsetValue);
                        }
                    }
                }
            }
            sunView.setSunsetTime(sunsetTime);
            // If redrawing with the new times throws, the exception text is passed to
            // ViewHelpers.log together with sunView and RoomTemperatureApp instead of propagating
            // out of the collector.
            try {
                sunView.refresh();
            } catch (Exception e) {
                ViewHelpers.log(sunView, e.toString(), "RoomTemperatureApp");
            }
        }
        return Unit.INSTANCE;
    }
}
