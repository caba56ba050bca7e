/*
 * The shape is forecast, then a list of forecastday, each holding a day summary and an hour list.
 * Current, Condition and Location share their simple names with the currentweather classes. They
 * are separate types with fewer fields, so imports must name the right package.
 */
package com.talrevio.tech.roomtemperature.data.remote.models.forecast

/** forecast.json of weatherapi.com: the fields the screens, the widget and the workers read. */
data class WeatherForecastResponse(
    val current: Current,
    val forecast: Forecast,
    val location: Location
)

data class Current(
    val condition: Condition,
    val humidity: Int,
    val precip_in: Double,
    val temp_c: Double,
    val wind_dir: String,
    val wind_kph: Double
)

data class Condition(
    val icon: String,
    val text: String
)

data class Forecast(
    val forecastday: List<Forecastday>
)

data class Forecastday(
    val date: String,
    val day: Day,
    val hour: List<Hour>
)

data class Day(
    val condition: Condition,
    val daily_chance_of_rain: Int,
    val maxtemp_c: Double,
    val mintemp_c: Double
)

/**
 * time stays the raw string from the JSON, and will_it_rain stays an Int.
 */
data class Hour(
    val condition: Condition,
    val temp_c: Double,
    val time: String,
    val will_it_rain: Int
)

data class Location(
    val country: String,
    val name: String
)
