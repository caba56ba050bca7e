package app.weather2

/**
 * Which meter family the dashboard shows. The dashboard's tab code also knows it as MeterMode and
 * ColorState; ordinals 0..2 select the analog, digital and thermometer tabs.
 */
enum class WeatherIcon {
    Analog,
    Digital,
    Thermometer,
}
