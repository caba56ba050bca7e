/*
 * Follows the forecast shape at day level only. Each entry has a date string and a daily summary,
 * with no hourly list.
 */
package com.talrevio.tech.roomtemperature.data.remote.models.history

/** history.json of weatherapi.com: one forecastday per day from dt to end_dt. */
data class HistoryResponse(
    val forecast: Forecast
)

data class Forecast(
    val forecastday: List<Forecastday>
)

data class Forecastday(
    val date: String,
    val day: Day
)

data class Day(
    val condition: Condition,
    val maxtemp_c: Double,
    val mintemp_c: Double
)

data class Condition(
    val icon: String,
    val text: String
)
