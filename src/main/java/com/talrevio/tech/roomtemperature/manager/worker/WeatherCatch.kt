/*
 * Logs a failure of the daily weather work at debug level, using the throwable's toString rather
 * than its stack trace.
 */
package com.talrevio.tech.roomtemperature.manager.worker

import android.util.Log

/** A forecast fetch or its handling failed: logged; the last notification stays and the daily chain goes on. */
fun weatherCatch(throwable: Throwable) {
    Log.d("CustomDailyWeatherWorker", "weatherCatch: $throwable")
}
