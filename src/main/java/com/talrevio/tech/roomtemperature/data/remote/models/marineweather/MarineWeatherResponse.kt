/*
 * Each forecastday has a daily summary, with averages and extremes in both Celsius and Fahrenheit,
 * and an hourly list of sea and air readings. Unlike the other models, Forecastday has no date and
 * Condition has only an icon. Entries can be told apart only by their position in the lists.
 */
package com.talrevio.tech.roomtemperature.data.remote.models.marineweather

/** marine.json of weatherapi.com: the fields the marine screen reads. */
data class MarineWeatherResponse(
    val forecast: Forecast
)

data class Forecast(
    val forecastday: List<Forecastday>
)

data class Forecastday(
    val day: Day,
    val hour: List<Hour>
)

data class Day(
    val avghumidity: Double,
    val avgtemp_c: Double,
    val avgtemp_f: Double,
    val condition: Condition,
    val maxtemp_c: Double,
    val maxtemp_f: Double,
    val maxwind_mph: Double,
    val mintemp_c: Double,
    val mintemp_f: Double
)

data class Hour(
    val cloud: Int,
    val dewpoint_c: Double,
    val gust_mph: Double,
    val heatindex_c: Double,
    val precip_mm: Double,
    val pressure_mb: Double,
    val uv: Double,
    val water_temp_c: Double,
    val windchill_c: Double
)

data class Condition(
    val icon: String
)
