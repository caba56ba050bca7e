/*
 * Uses the device's default time zone. Calendar.add carries over into the previous month or year,
 * and Locale.US keeps the digits ASCII.
 */
package com.talrevio.tech.roomtemperature.data.remote

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The first day of the history request: today less six days, as "yyyy-MM-dd". */
fun getSixDaysBeforeDate(): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, -6)
    return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
}
