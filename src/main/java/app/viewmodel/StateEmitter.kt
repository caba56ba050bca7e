/*
 * Pushes a chosen temperature unit into unitSource, where TemperatureObserver combines it with
 * readings.
 */
package app.viewmodel

import app.weather.ui.TemperatureUnit

class StateEmitter(private val viewModel: WeatherViewModel, private val unit: TemperatureUnit) {
    suspend fun emit() {
        viewModel.unitSource.emit(unit)
    }
}
