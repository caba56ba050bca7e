/*
 * Adapts WeatherApi to the WeatherRepository interface: every method forwards its location string
 * unchanged to one WeatherApi call and hands that call, as a lambda, to makeApiCall, returning the
 * Flow of ApiStates it produces. The class holds no state beyond the injected apiService.
 */
package com.talrevio.tech.roomtemperature.data.remote.repos

import com.talrevio.tech.roomtemperature.data.remote.WeatherApi
import com.talrevio.tech.roomtemperature.data.remote.models.astronomy.AstronomyResponse
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse
import com.talrevio.tech.roomtemperature.data.remote.models.history.HistoryResponse
import com.talrevio.tech.roomtemperature.data.remote.models.marineweather.MarineWeatherResponse
import com.talrevio.tech.roomtemperature.data.remote.models.search.SearchResponse
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import com.talrevio.tech.roomtemperature.data.remote.util.makeApiCall
import kotlinx.coroutines.flow.Flow

class WeatherRepoImpl(private val apiService: WeatherApi) :
    WeatherRepository
{
    override suspend fun getAstronomy(mLocation: String): Flow<ApiStates<AstronomyResponse>> {
        // The request is passed unexecuted inside the lambda, so whether and when it runs is left
        // to makeApiCall.
        return makeApiCall { apiService.astronomy(mLocation) }
    }

    override suspend fun getHistory(mLocation: String): Flow<ApiStates<HistoryResponse>> {
        return makeApiCall {
            apiService.getHistory(mLocation)
        }
    }

    override suspend fun getMarineWeatherResponse(mLocation: String): Flow<ApiStates<MarineWeatherResponse>>{
        return makeApiCall { apiService.getMarineWeather(mLocation) }
    }

    // Despite its name, this returns the current-weather response from getCurrentWeather.
    override suspend fun getWeatherDetails(mLocation: String): Flow<ApiStates<CurrentWeatherResponse>> {
        return makeApiCall {
            apiService.getCurrentWeather(mLocation)
        }
    }

    override suspend fun getWeatherForecast(mLocation: String): Flow<ApiStates<WeatherForecastResponse>> {
        return makeApiCall {
            apiService.getWeatherForecast(mLocation)
        }
    }

    override suspend fun searchCountryOrCity(
        mLocation: String
    ): Flow<ApiStates<SearchResponse>> {
        return makeApiCall {
            // Search also goes through makeApiCall, so its result comes back as the same kind of
            // ApiStates stream as the other requests.
            apiService.searchCity(mLocation)
        }
    }

}
