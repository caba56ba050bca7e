/*
 * Downloads the current-conditions icon of a forecast as a Bitmap inside a coroutine. invoke
 * creates a fresh loader carrying the same ApiStates and returns whatever invokeSuspend produces,
 * so the decoded image is the lambda's result. invokeSuspend reads the icon path through forecast,
 * current and condition, prefixes it with "https:", opens the URL and decodes the stream. Any
 * failure is rethrown unchanged through sneakyThrow.
 */
package app.weather.ui;

import android.graphics.BitmapFactory;

import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Condition;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;

import java.io.InputStream;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WeatherIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiStates states;

    public WeatherIconLoader(ApiStates states, Continuation completion) {
        super(2, completion);
        this.states = states;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only the captured state is carried over.
        return new WeatherIconLoader(states, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WeatherIconLoader) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(value);
            // states must be a Success wrapping a WeatherForecastResponse, or this cast throws.
            ApiStates.Success success = (ApiStates.Success) states;
            WeatherForecastResponse forecast = (WeatherForecastResponse) success.getData();
            String iconUrl = null;
            Current current;
            Condition condition;
            if (forecast != null && (current = forecast.getCurrent()) != null
                    && (condition = current.getCondition()) != null) {
                iconUrl = condition.getIcon();
            }
            String fullUrl = "https:" + iconUrl;
            // try-with-resources closes the connection's stream after decoding. BitmapFactory
            // returns null when the bytes are not an image it can decode.
            try (InputStream inputStream = new URL(fullUrl).openConnection().getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as the coroutine body may throw any of them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
