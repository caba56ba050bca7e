/*
 * Turns room temperature readings into display text in the chosen unit and publishes it to
 * dailyState. Readings from roomRepo are paired with the latest unit from unitSource, so a new
 * reading or a unit change each yields a fresh conversion. Loading and Failure states pass
 * straight through, and only Success is parsed and converted.
 */
package app.viewmodel

import app.weather.ui.TemperatureUnit
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import java.util.Locale

class TemperatureObserver(private val viewModel: WeatherViewModel) {
    suspend fun observe() {
        // combine emits only after both flows have produced a value, then on every later emission
        // of either, using the other's latest value.
        viewModel.roomRepo.getMRoomTemperature()
            .combine(viewModel.unitSource) { tempState: ApiStates<String>, unit: TemperatureUnit ->
                tempState to unit
            }
            .collectLatest { (tempState, unit) ->
                when (tempState) {
                    is ApiStates.Success -> {
                        // Unparsable or missing readings fall back to 0.0
                        val tempCelsius =
                            tempState.data?.removeSuffix("°C")?.trim()?.toDoubleOrNull() ?: 0.0
                        // Celsius text uses the parsed double unrounded, so 21.5 gives "21.5°C".
                        val convertedTemp = when (unit) {
                            TemperatureUnit.CELSIUS -> "${tempCelsius}°C"
                            TemperatureUnit.FAHRENHEIT -> {
                                val f = (tempCelsius * 9 / 5) + 32
                                "${String.format(Locale.US, "%.1f", f).toDouble()}°F"
                            }

                            TemperatureUnit.KELVIN -> {
                                val k = tempCelsius + 273.15
                                "${String.format(Locale.US, "%.1f", k).toDouble()}°K"
                            }
                        }
                        // Each Success first shows as Loading for 500 ms before the converted text
                        // replaces it.
                        viewModel.dailyState.value = ApiStates.Loading
                        kotlinx.coroutines.delay(500)
                        viewModel.dailyState.value = ApiStates.Success(convertedTemp)
                    }

                    is ApiStates.Loading -> viewModel.dailyState.value = tempState
                    is ApiStates.Failure -> viewModel.dailyState.value = tempState
                }
            }
    }
}
