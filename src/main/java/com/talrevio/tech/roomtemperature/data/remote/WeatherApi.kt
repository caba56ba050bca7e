/*
 * Declares Retrofit endpoints under BASE_URL, each a suspend call that returns the raw Response so
 * callers can check the status and the body. Every request takes a location query q, and most send
 * aqi=yes by default. Date parameters default to today's date as yyyy-MM-dd in the US locale,
 * using the device clock and default time zone. These defaults are evaluated on each call, not
 * once.
 */
package com.talrevio.tech.roomtemperature.data.remote

import com.talrevio.tech.roomtemperature.data.remote.models.astronomy.AstronomyResponse
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse
import com.talrevio.tech.roomtemperature.data.remote.models.history.HistoryResponse
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.MarineWeatherResponse
import com.talrevio.tech.roomtemperature.data.remote.models.search.SearchResponse

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

interface WeatherApi {

    companion object {
        const val BASE_URL = "https://api.weatherapi.com/v1/"
        var API_KEY = "YOUR_WEATHER_API_KEY"
    }


    /**
     * The current conditions request sends q and, by default, aqi=yes.
     */
    @GET("current.json")
    suspend fun getCurrentWeather(
        @Query("q") q: String,
        @Query("aqi") isAir: String = "yes"
    ): Response<CurrentWeatherResponse>


    /**
     * By default the forecast covers 3 days.
     */
    @GET("forecast.json")
    suspend fun getWeatherForecast(
        @Query("q") q: String,
        @Query("aqi") isAir: String = "yes",
        @Query("days") days: Int = 3
    ): Response<WeatherForecastResponse>


    @GET("astronomy.json")
    suspend fun astronomy(
        @Query("q") q: String,
        @Query("dt") dt: String = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(Date())
    ): Response<AstronomyResponse>


    /**
     * The search request sends only q, with no aqi, days or date parameters.
     */
    @GET("search.json")
    suspend fun searchCity(
        @Query("q") q: String,
    ): Response<SearchResponse>


    /**
     * dt defaults to getSixDaysBeforeDate() and end_dt defaults to today's date, so the request
     * covers a range that ends today.
     */
    @GET("history.json")
    suspend fun getHistory(
        @Query("q") q: String,
        @Query("aqi") isAir: String = "yes",
        @Query("dt") dt: String = getSixDaysBeforeDate(),
        @Query("end_dt") endDt: String = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(Date())
    ): Response<HistoryResponse>


    /**
     * Marine requests default to a single day.
     */
    @GET("marine.json")
    suspend fun getMarineWeather(
        @Query("q") q: String,
        @Query("aqi") isAir: String = "yes",
        @Query("days") days: Int = 1
    ): Response<MarineWeatherResponse>



}
