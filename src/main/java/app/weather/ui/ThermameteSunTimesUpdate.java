/*
 * Shows sunrise and sunset times on the thermameter screen from an ApiStates value, as a Kotlin
 * suspend lambda that create copies for each state. Loading puts fixed placeholder times in both
 * text views and Failure shows dashes. Success copies the astro sunrise and sunset strings and
 * shows dashes for any missing one. Only the two text views change; there is no parsing and no
 * custom view here.
 */
package app.weather.ui;

import android.widget.TextView;

import com.talrevio.tech.roomtemperature.data.remote.models.astronomy.Astro;
import com.talrevio.tech.roomtemperature.data.remote.models.astronomy.Astronomy;
import com.talrevio.tech.roomtemperature.data.remote.models.astronomy.AstronomyResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.ThermameteFragment;
import app.ui.binding.ThermameterBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThermameteSunTimesUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiStates value given to create; invokeSuspend reads it once and casts it back.
     */
    public Object apiState;
    public final ThermameteFragment fragment;

    public ThermameteSunTimesUpdate(ThermameteFragment thermameteFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = thermameteFragment;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        ThermameteSunTimesUpdate thermameteSunTimesUpdate = new ThermameteSunTimesUpdate(this.fragment, continuation);
        thermameteSunTimesUpdate.apiState = input;
        return thermameteSunTimesUpdate;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // The cast to ApiStates rejects any other input with ClassCastException before a new
        // instance is built.
        return ((ThermameteSunTimesUpdate) create((ApiStates) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ApiStates apiStates = (ApiStates) this.apiState;
        // Loading is an object, so it is matched by equality with its INSTANCE, whereas Failure
        // and Success are matched by type.
        boolean loading = Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE);
        ThermameteFragment fragment = this.fragment;
        if (loading) {
            ThermameterBinding binding = fragment.getBinding();
            // These placeholders come from string literals, not from the response, and they stay
            // until a Failure or Success state arrives.
            binding.sunriseText.setText("5:00 AM");
            binding.sunsetText.setText("6:00 PM");
        } else if (apiStates instanceof ApiStates.Failure) {
            ThermameterBinding binding = fragment.getBinding();
            binding.sunriseText.setText("--");
            binding.sunsetText.setText("--");
        } else {
            // Any ApiStates type other than Loading, Failure and Success throws
            // NoWhenBranchMatchedException.
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            fragment.getBinding();
            ThermameterBinding binding = fragment.getBinding();
            TextView sunriseView = binding.sunriseText;
            StringBuilder sunriseBuilder = new StringBuilder();
            ApiStates.Success success = (ApiStates.Success) apiStates;
            AstronomyResponse data = (AstronomyResponse) success.getData();
            String sunset = null;
            Astronomy astronomy;
            Astro astro;
            String sunrise;
            // Any null link from data through astronomy to astro leaves sunrise null, shown as "--".
            // The chain is walked again from getData for sunset.
            if (data != null && (astronomy = data.getAstronomy()) != null && (astro = astronomy.getAstro()) != null) {
                sunrise = astro.getSunrise();
            } else {
                sunrise = null;
            }
            // Since the builder starts empty, the view shows exactly one value. For example, a
            // null sunrise gives "--", and a sunrise of "06:12 AM" is shown unchanged.
            sunriseView.setText(sunriseBuilder.append(sunrise != null ? sunrise : "--").toString());
            StringBuilder sunsetBuilder = new StringBuilder();
            AstronomyResponse sunsetData = (AstronomyResponse) success.getData();
            if (sunsetData != null) {
                Astronomy sunsetAstronomy = sunsetData.getAstronomy();
                if (sunsetAstronomy != null) {
                    Astro sunsetAstro = sunsetAstronomy.getAstro();
                    if (sunsetAstro != null) {
                        sunset = sunsetAstro.getSunset();
                    }
                }
            }
            // Sunset follows the same rule: sunset keeps its initial null unless every link
            // resolves, and null becomes "--". The two views can therefore differ, for example a
            // sunrise time next to "--".
            String sunsetText = sunsetBuilder.append(sunset != null ? sunset : "--").toString();
            binding.sunsetText.setText(sunsetText);
        }
        return Unit.INSTANCE;
    }
}
