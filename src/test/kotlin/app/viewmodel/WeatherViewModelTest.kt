/*
 * Drives WeatherViewModel end to end against a local replacement of the weather API, whose address
 * is put in a system property before any view model is built. Each test builds a fresh view model
 * through viewModel() and starts one load: a city, a location fix, a search, a sensor reading or a
 * battery reading. The test then turns Robolectric's main looper until the matching StateFlow
 * leaves Loading. Replies arrive on network threads, so settled() polls in real time instead of
 * idling the looper once. After each test the server is stopped and the property cleared, so no
 * other test inherits them.
 */
package app.viewmodel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.injection.NetworkModule
import app.weather.ui.TemperatureUnit
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils
import com.talrevio.tech.roomtemperature.data.local.repos.RoomTemperatureRepository
import com.talrevio.tech.roomtemperature.data.remote.WeatherApi
import com.talrevio.tech.roomtemperature.data.remote.getSixDaysBeforeDate
import com.talrevio.tech.roomtemperature.data.remote.repos.WeatherRepoImpl
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import weatherapi.WeatherApiServer
import java.time.Duration
import java.util.Locale

/** The weather jobs through WeatherViewModel, built as WeatherViewModelProvider builds it, against the API replacement. */
@RunWith(AndroidJUnit4::class)
class WeatherViewModelTest {
    /**
     * A new server is started for every test, so the server a test stops never carries into the
     * next test.
     */
    private lateinit var server: WeatherApiServer
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Runs before any test builds a view model, so the API URL property is already set when the
     * network module is asked for a Retrofit.
     */
    @Before
    fun startServer() {
        server = WeatherApiServer.start(0)
        System.setProperty("weather.api.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("weather.api.url")
    }

    /**
     * Builds the view model as its provider does, with a new Retrofit and repository on each call,
     * so no client state carries between tests.
     */
    private fun viewModel() = WeatherViewModel(app, WeatherRepoImpl(NetworkModule.provideWeatherApi(NetworkModule.provideRetrofit())), RoomTemperatureRepository())

    /** Runs the main looper until the flow leaves Loading (the network answers on other threads). */
    private fun <T> settled(flow: StateFlow<ApiStates<T>>): ApiStates<T> {
        // Polls for at most 20 seconds of wall time. Each pass idles the main looper, so results
        // posted from network threads are delivered, and then sleeps 20 ms. The first value that
        // is not Loading is returned, whether Success or Failure.
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            flow.value.let { if (it !is ApiStates.Loading) return it }
            Thread.sleep(20)
        }
        throw AssertionError("still Loading")
    }

    /**
     * If the flow settles on anything other than Success, the cast fails the test.
     */
    private fun <T> success(flow: StateFlow<ApiStates<T>>): T = (settled(flow) as ApiStates.Success<T>).data

    @Test
    fun weatherForACityLoadsEveryState() {
        val vm = viewModel()
        // One city load fills five flows (current weather, forecast, history, marine and
        // astronomy), and each is awaited on its own below.
        vm.getWeatherData("London")

        val current = success(vm.weatherState)
        assertEquals("London", current.location.name)
        assertEquals("United Kingdom", current.location.country)
        assertTrue(current.current.air_quality.usEpaIndex in 1..6)
        // The loaded city is also saved under lastLocation, the preference the workers read back.
        assertEquals("London", PreferenceUtils.sharedPref.getString("lastLocation", null))
        val forecast = success(vm.forecastState)
        assertEquals(3, forecast.forecast.forecastday.size)
        assertEquals(24, forecast.forecast.forecastday[0].hour.size)
        val history = success(vm.historyState).forecast.forecastday
        // History covers seven days, from six days back up to today. Its last entry must therefore
        // match forecast day 0, including its maximum temperature.
        assertEquals(7, history.size)
        assertEquals(getSixDaysBeforeDate(), history[0].date)
        assertEquals(forecast.forecast.forecastday[0].date, history[6].date)
        assertEquals(forecast.forecast.forecastday[0].day.maxtemp_c, history[6].day.maxtemp_c, 0.0)
        assertEquals(24, success(vm.marineState).forecast.forecastday[0].hour.size)
        // Sunrise must be a two-digit hour and minute followed by AM.
        assertTrue(success(vm.astronomyState).astronomy.astro.sunrise.matches(Regex("\\d\\d:\\d\\d AM")))
    }

    @Test
    fun lastKnownLocationLoadsTheNearestPlace() {
        // Fine location is granted first, so the request can reach the fix held by the shadow
        // LocationManager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.7; longitude = -9.1; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val vm = viewModel()
        // requestLocation takes an Activity, so a bare one is built through its full lifecycle.
        vm.requestLocation(false, Robolectric.buildActivity(Activity::class.java).setup().get())

        assertEquals("Lisbon", success(vm.weatherState).location.name)
        assertEquals("Lisbon", success(vm.forecastState).location.name)
    }

    @Test
    fun withoutALastFixOneLocationUpdateIsAskedFor() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val vm = viewModel()
        vm.requestLocation(false, Robolectric.buildActivity(Activity::class.java).setup().get())
        // No last known fix is stored, so the request asks for an update. Idling here registers
        // that request before simulateLocation delivers the fix.
        shadowOf(Looper.getMainLooper()).idle()
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.6; longitude = 139.8; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)

        assertEquals("Tokyo", success(vm.weatherState).location.name)
    }

    @Test
    fun searchListsThePlacesStartingWithTheText() {
        val vm = viewModel()
        // search suspends, so it runs to completion under runBlocking before the flow is read.
        runBlocking { CitySearcher(vm, "Lon").search() }

        assertEquals(listOf("London", "Long Beach"), success(vm.searchState).map { it.name })
    }

    @Test
    fun ambientSensorReadingFollowsTheUnit() {
        // The ambient sensor is registered with the shadow SensorManager before the view model is
        // built, so it already exists when the view model looks for sensors.
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE)
        sensors.addSensor(sensor)
        val vm = viewModel()
        // Sensor events only reach listeners that are already registered, so a second of looper
        // time passes before the event is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(25f)).build())

        // A reading of 25 °C converts to 25 × 9/5 + 32 = 77 °F. Changing the unit shows the same
        // reading again in the new unit, and unitFlow holds the chosen unit.
        assertEquals("25.0°C", dailyAfterBlink(vm))
        vm.setTemperatureUnit(TemperatureUnit.FAHRENHEIT)
        assertEquals("77.0°F", dailyAfterBlink(vm))
        assertEquals(TemperatureUnit.FAHRENHEIT, vm.unitFlow.value)
    }

    @Test
    fun withoutTheSensorTheBatteryLessSevenOrNineDegreesIsShown() {
        val saved = Locale.getDefault()
        // German writes decimals with a comma, yet the expected texts keep a dot, so the shown
        // reading must not follow the default locale. The locale is JVM-wide, so finally restores
        // it.
        Locale.setDefault(Locale.GERMANY)
        try {
            val vm = viewModel()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The battery extra is in tenths of a degree. 280 is 28.0 °C and is shown as 21.0 °C
            // (7 less). 355 is 35.5 °C and is shown as 26.5 °C (9 less).
            app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 280))
            assertEquals("21.0°C", dailyAfterBlink(vm))
            app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 355))
            assertEquals("26.5°C", dailyAfterBlink(vm))
        } finally {
            Locale.setDefault(saved)
        }
    }

    /**
     * Each new reading first sets dailyState back to Loading and shows the value only after 500 ms
     * of looper time. The helper checks both steps and returns the shown text.
     */
    private fun dailyAfterBlink(vm: WeatherViewModel): String? {
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ApiStates.Loading, vm.dailyState.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return (vm.dailyState.value as ApiStates.Success<String>).data
    }

    @Test
    fun aRequestWithoutKeyFailsWithTheServiceRefusal() {
        // The API key is a shared global, so it is saved and then restored in finally whatever the
        // assertion does.
        val key = WeatherApi.API_KEY
        WeatherApi.API_KEY = ""
        try {
            val vm = viewModel()
            vm.getWeatherData("London")
            // The service's refusal text becomes the Failure message unchanged.
            assertEquals(ApiStates.Failure("Unauthorized"), settled(vm.weatherState))
        } finally {
            WeatherApi.API_KEY = key
        }
    }

    @Test
    fun aServerThatIsDownEndsInTheSocketErrorText() {
        // The server is stopped before the load, so the connection fails. The message starts with
        // the repository's socket-error prefix, followed by the connection error.
        server.stop()
        val vm = viewModel()
        vm.getWeatherData("London")

        val failure = settled(vm.weatherState) as ApiStates.Failure
        // failure.msg is also the assertion message, so a mismatch shows the text that actually
        // arrived.
        assertTrue(failure.msg, failure.msg.startsWith("Socket error occurred: Failed to connect"))
    }
}
