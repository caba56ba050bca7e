/*
 * Enumerates the dashboard's meter families in tab order.
 */
package app.viewmodel

/**
 * Which meter family the dashboard shows; ordinals 0..2 select the analog, digital and thermometer
 * tabs.
 */
enum class MeterMode {
    Analog,
    Digital,
    Thermometer,
}
