/*
 * The nesting mirrors the JSON objects. sunrise and sunset stay the raw strings as sent, without
 * parsing.
 */
package com.talrevio.tech.roomtemperature.data.remote.models.astronomy

/** astronomy.json of weatherapi.com: sunrise and sunset of the day asked for. */
data class AstronomyResponse(
    val astronomy: Astronomy
)

data class Astronomy(
    val astro: Astro
)

data class Astro(
    val sunrise: String,
    val sunset: String
)
