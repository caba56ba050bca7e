package Q5;

import app.injection.WeatherApiKeyInterceptor;

import com.talrevio.tech.roomtemperature.data.remote.WeatherApi;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's providers: b() the lifecycle of the activity-retained component, c() the Retrofit of
 * the weather API (base URL from the system property weather.api.url, else WeatherApi.BASE_URL; the
 * key added by WeatherApiKeyInterceptor; JSON read by Gson), d() the WeatherApi service on it.
 */
public final class c_2 {
    private c_2() {}

    public static RetainedLifecycleImpl b() {
        return new RetainedLifecycleImpl();
    }

    public static Retrofit c() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new WeatherApiKeyInterceptor()).build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("weather.api.url", WeatherApi.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static WeatherApi d(Retrofit retrofit) {
        return (WeatherApi) retrofit.create(WeatherApi.class);
    }
}
