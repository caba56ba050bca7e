/*
 * OkHttp interceptor that adds the weather API key as a "key" query parameter to each request's
 * URL, copies the rest of the request unchanged and sends it on down the chain.
 */
package app.injection;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.talrevio.tech.roomtemperature.data.remote.WeatherApi;

public final class WeatherApiKeyInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        final Request oldRequest = chain.request();
        
        // adds the API key as a "key" query parameter
        final HttpUrl.Builder newUrlBuilder = oldRequest.url().newBuilder();
        // addQueryParameter appends rather than replaces, so a request already carrying "key"
        // would send it twice.
        newUrlBuilder.addQueryParameter("key", WeatherApi.Companion.getAPI_KEY());
        final HttpUrl newUrl = newUrlBuilder.build();
        final Request.Builder newRequestBuilder = oldRequest.newBuilder();
        newRequestBuilder.url(newUrl);
        return chain.proceed(newRequestBuilder.build());
    }
}
