package app.weather2

import app.weather.ui.TemperatureUnit

class StateEmitter(private val viewModel: WeatherViewModel, private val mode: TemperatureUnit) {
    suspend fun emit() {
        // The new unit reaches TemperatureObserver, which converts the latest reading again.
        viewModel.unitSource.emit(mode)
    }
}
