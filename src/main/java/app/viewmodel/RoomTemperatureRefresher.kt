/*
 * Waits one second, then asks roomRepo to recompute the room temperature using the view model's
 * application.
 */
package app.viewmodel

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class RoomTemperatureRefresher(private val viewModel: WeatherViewModel) {
    suspend fun refresh() {
        delay(1.seconds)
        viewModel.roomRepo.calculateRoomTemperature(viewModel.application)
    }
}
