/*
 * The declaration order fixes the ordinals 0, 1 and 2 that the collectors branch on.
 */
package app.weather.ui

/** The unit every temperature reading is shown in. */
enum class TemperatureUnit {
    CELSIUS,
    FAHRENHEIT,
    KELVIN,
}
