/*
 * Each call takes one location string and returns a Flow of ApiStates that wraps one response
 * model. Screens collect that Flow and branch on its states, as Thermameter1ConditionCollector
 * does with Failure, Loading and Success.
 */
package com.talrevio.tech.roomtemperature.data.remote.repos

import com.talrevio.tech.roomtemperature.data.remote.models.astronomy.AstronomyResponse
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse
import com.talrevio.tech.roomtemperature.data.remote.models.history.HistoryResponse
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.MarineWeatherResponse
import com.talrevio.tech.roomtemperature.data.remote.models.search.SearchResponse
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import kotlinx.coroutines.flow.Flow

/** The weather data the screens and workers ask for, each call as Loading then Success or Failure. */
interface WeatherRepository {
    /**
     * Each method is both suspend and Flow-returning, so callers must be inside a coroutine to get
     * the Flow, and then collect it to receive any state.
     */
    suspend fun getAstronomy(mLocation: String): Flow<ApiStates<AstronomyResponse>>

    /**
     * Only a location is passed, so any date range for the history is chosen inside the
     * implementation.
     */
    suspend fun getHistory(mLocation: String): Flow<ApiStates<HistoryResponse>>

    suspend fun getMarineWeatherResponse(mLocation: String): Flow<ApiStates<MarineWeatherResponse>>

    suspend fun getWeatherDetails(mLocation: String): Flow<ApiStates<CurrentWeatherResponse>>

    suspend fun getWeatherForecast(mLocation: String): Flow<ApiStates<WeatherForecastResponse>>

    suspend fun searchCountryOrCity(mLocation: String): Flow<ApiStates<SearchResponse>>
}
