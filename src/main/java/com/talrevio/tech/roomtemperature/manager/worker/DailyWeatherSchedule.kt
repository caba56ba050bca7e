/*
 * Schedules the next evening run of DailyWeatherWorker on each app start, with the delay computed
 * up to 20:00 local time.
 */
package com.talrevio.tech.roomtemperature.manager.worker

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The first link of DailyWeatherWorker's chain (each run enqueues the next): at the app's start,
 * one run for the next 20:00 replaces any "TAG_OUTPUT" run already queued, so there is one chain.
 */
object DailyWeatherSchedule {
    @JvmStatic
    fun start(context: Context) {
        val now = Calendar.getInstance()
        val next = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 20)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            // set leaves MILLISECOND as it was in now, so at exactly 20:00 the target equals now,
            // before is false and the delay is 0; at 21:15 the target is already past and moves a
            // day on, giving a delay of 22h45m.
            if (before(now)) add(Calendar.HOUR_OF_DAY, 24)
        }
        val workManager = WorkManager.getInstance(context)
        workManager.cancelAllWorkByTag("TAG_OUTPUT")
        workManager.enqueue(OneTimeWorkRequest.Builder(DailyWeatherWorker::class.java)
            .setInitialDelay(next.timeInMillis - now.timeInMillis, TimeUnit.MILLISECONDS)
            .addTag("TAG_OUTPUT")
            .build())
    }
}
