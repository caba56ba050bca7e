package app.injection;

import O6.A_2;
import O6.H_2;
import O6.I_2;
import O6.O;
import O6.x_2;
import O6.y_2;
import O6.z_2;

import com.talrevio.tech.roomtemperature.data.remote.WeatherApi;

/**
 * Every request leaves with its URL rebuilt to carry the API key as the "key" query parameter. The
 * other request parts come from the original request's builder.
 */
public final class WeatherApiKeyInterceptor implements A_2 {
    @Override
    public final O intercept(z_2 chain) {
        final T6.g_2 realChain = (T6.g_2) chain;
        final I_2 oldRequest = realChain.e;
        
        // adds the API key as a "key" query parameter
        final x_2 newUrlBuilder = oldRequest.a.f();
        newUrlBuilder.a("key", WeatherApi.Companion.getAPI_KEY());
        final y_2 newUrl = newUrlBuilder.b();
        final H_2 newRequestBuilder;
        
        newRequestBuilder = oldRequest.a();
        newRequestBuilder.a = newUrl;
        return realChain.b(newRequestBuilder.b());
    }
}
