/*
 * Static factory pair: provideRetrofit() builds the Retrofit, and that Retrofit is passed to
 * provideWeatherApi() to get the service.
 */
package app.injection;

import com.talrevio.tech.roomtemperature.data.remote.WeatherApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's network providers: provideRetrofit() the Retrofit of the weather API (base URL from
 * the system property weather.api.url, else WeatherApi.BASE_URL; the key added by
 * WeatherApiKeyInterceptor; JSON read by Gson), provideWeatherApi() the WeatherApi service on it.
 */
public final class NetworkModule {
    private NetworkModule() {}

    public static Retrofit provideRetrofit() {
        // Every request goes through WeatherApiKeyInterceptor. Each provideRetrofit() call makes a
        // new client.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new WeatherApiKeyInterceptor()).build();
        // Retrofit requires a base URL ending in '/', and otherwise throws
        // IllegalArgumentException. This also applies to a value set through the system property.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("weather.api.url", WeatherApi.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static WeatherApi provideWeatherApi(Retrofit retrofit) {
        return retrofit.create(WeatherApi.class);
    }
}
