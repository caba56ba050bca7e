/*
 * A WorkManager job that fetches the forecast for the last saved location and hands each emitted
 * state to a WeatherResultHandler built around this worker. It then schedules another run of
 * itself for the next 20:00, so each run enqueues its successor as a one-time request. The extra
 * repository constructor parameter means the default reflective WorkerFactory cannot create it, so
 * a custom factory must supply the repository.
 */
package com.talrevio.tech.roomtemperature.manager.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.view.ViewHelpers
import app.weather.WeatherResultHandler
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils
import com.talrevio.tech.roomtemperature.data.remote.repos.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import java.util.Calendar
import java.util.concurrent.TimeUnit

class DailyWeatherWorker(private val context: Context, parameters: WorkerParameters,
    private val weatherRepository: WeatherRepository
) :

    CoroutineWorker(context, parameters) {
    internal val tag = "CustomDailyWeatherWorker"

    init {
        ViewHelpers.log(this,"init", tag)
    }


    override suspend fun doWork(): Result {
        val location = PreferenceUtils.sharedPref?.
        getString("lastLocation","") as String

        if (location.isEmpty()){
           Log.d(tag, "doWork:Failure ${Result.failure().outputData} +${Result.failure()}")

        }
        // collect suspends doWork until the repository flow completes. Upstream exceptions are
        // routed to weatherCatch instead of being thrown straight out of collect.
        val responseFlow = weatherRepository.getWeatherForecast(location)
        responseFlow.flowOn(Dispatchers.IO)
            .onEach(WeatherResultHandler(this)::emit)
            .catch { weatherCatch(it) }
            .collect()
        val now = Calendar.getInstance()
        // Builds today at 20:00:00 and moves it a day ahead if that time has passed. At 21:30 the
        // delay is 22.5 h; at 08:00 it is 12 h.
        val nextRun = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 20)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            if (before(now)) {
                add(Calendar.HOUR_OF_DAY, 24)
            }
        }
        val delay = nextRun.timeInMillis - now.timeInMillis
        // The tag lets WorkManager queries or cancellation address these requests by that string.
        val workRequest = OneTimeWorkRequest.Builder(DailyWeatherWorker::class.java)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .addTag("TAG_OUTPUT")
            .build()
        // This is a plain enqueue rather than unique work, so each call adds another request.
        WorkManager.getInstance(applicationContext).enqueue(workRequest)

        return Result.success()
    }

}
