/*
 * Fields match JSON keys by name, so the snake_case names must stay as they are. Only the two
 * air-quality indexes, whose keys contain hyphens, need @SerializedName. When Gson fills these
 * classes, a missing key can leave a non-null Kotlin field holding null. This is why
 * Thermameter1ConditionCollector checks current and condition for null.
 */
package com.talrevio.tech.roomtemperature.data.remote.models.currentweather

import com.google.gson.annotations.SerializedName

/** current.json of weatherapi.com (with aqi=yes): the fields the screens read. */
data class CurrentWeatherResponse(
    val current: Current,
    val location: Location
)

data class Current(
    val air_quality: AirQuality,
    val condition: Condition,
    val feelslike_c: Double,
    val humidity: Int,
    val pressure_mb: Double,
    val temp_c: Double,
    val uv: Double,
    val wind_dir: String,
    val wind_kph: Double,
    val wind_mph: Double
)

data class Condition(
    val code: Int,
    val icon: String,
    val text: String
)

data class AirQuality(
    val co: Double,
    @SerializedName("gb-defra-index") val gbDefraIndex: Int,
    val no2: Double,
    val o3: Double,
    val pm10: Double,
    val pm2_5: Double,
    val so2: Double,
    @SerializedName("us-epa-index") val usEpaIndex: Int
)

data class Location(
    val country: String,
    val lat: Double,
    val localtime: String,
    val lon: Double,
    val name: String
)
