/*
 * Builds a DailyWeatherWorker for each request, wrapping the application-wide WeatherApi in a new
 * WeatherRepoImpl. It reaches that API through the ModuleProvider's component.
 */
package app.injection;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import androidx.work.WorkerParameters;

import com.talrevio.tech.roomtemperature.data.remote.WeatherApi;
import com.talrevio.tech.roomtemperature.data.remote.repos.WeatherRepoImpl;
import com.talrevio.tech.roomtemperature.manager.worker.DailyWeatherWorker;

public final class DailyWeatherWorkerFactory implements WorkerAssistedFactory<ListenableWorker>{ 
    
    public final ModuleProvider module;
    
    public DailyWeatherWorkerFactory(ModuleProvider moduleProvider) {
        this.module = moduleProvider;
    }
    
    @Override
    public final androidx.work.ListenableWorker create(Context context, WorkerParameters workerParams) {
        // weatherApi is cached by DoubleCheck, so all workers share one API while each gets its
        // own repo. The first call also builds Retrofit.
        Object weatherApi = this.module.component.weatherApi.get();
        WeatherRepoImpl weatherRepoImpl = new WeatherRepoImpl((WeatherApi) weatherApi);
        return new DailyWeatherWorker(context, workerParams, weatherRepoImpl);
    }
}
