/*
 * Runs DailyWeatherWorker and RainNotificationWorker through WorkManager's test builders against
 * the weather API replacement. The test WorkManager runs on a SynchronousExecutor, so any work the
 * workers enqueue can be inspected at once. run() starts a worker and turns the main looper until
 * its future completes. The posted notification is then read back by inflating its RemoteViews.
 * Condition icons are fetched over https from a fixed host, so a JVM-wide URL handler answers that
 * host with a tiny generated PNG; it is installed once and stays for every later test.
 */
package com.talrevio.tech.roomtemperature.manager.worker

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.injection.NetworkModule
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.TestWeather
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils
import com.talrevio.tech.roomtemperature.data.remote.repos.WeatherRepoImpl
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** The daily weather notification and the rain alert, against the weather API replacement. */
@RunWith(AndroidJUnit4::class)
class WeatherWorkersTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The replacement is started before WorkManager is set up. Each test then gets a fresh
        // test WorkManager whose SynchronousExecutor does its bookkeeping inline.
        TestWeather.start()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        serveConditionIcons()
    }

    @After
    fun tearDown() {
        // Only the URL property is cleared; the icon handler stays in place for the rest of the
        // JVM.
        System.clearProperty("weather.api.url")
    }

    /**
     * A new repository on each call, using whatever URL property is set when it is built.
     */
    private fun repository() = WeatherRepoImpl(NetworkModule.provideWeatherApi(NetworkModule.provideRetrofit()))

    /** Built as DailyWeatherWorkerFactory builds it: with a repository on the app's WeatherApi. */
    private fun dailyWorker() = TestListenableWorkerBuilder.from(app, DailyWeatherWorker::class.java)
        .setWorkerFactory(object : WorkerFactory() {
            // A custom factory is needed because the worker takes a repository in its constructor.
            // WorkManager's default factory only supplies a Context and WorkerParameters.
            override fun createWorker(context: Context, name: String, params: WorkerParameters) =
                DailyWeatherWorker(context, params, repository())
        }).build()

    /** Runs the worker off the main thread while the main looper turns (the widget is updated on Main). */
    private fun run(worker: ListenableWorker): ListenableWorker.Result {
        // startWork returns a future. The loop idles the main looper every 20 ms for up to 20
        // seconds. After that, get waits at most one more second and throws if the worker still
        // has not finished.
        val result = worker.startWork()
        val until = System.currentTimeMillis() + 20_000
        while (!result.isDone && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result.get(1, TimeUnit.SECONDS)
    }

    private fun notificationView(): View {
        // Both workers post under this same notification id, and its content intent must open
        // MainActivity.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(123)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // The RemoteViews are inflated into a FrameLayout, so their TextViews can be read like
        // ordinary views.
        return notification.contentView.apply(app, FrameLayout(app))
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun dailyWorkerPostsTheWeatherAndQueuesTheRainAlertAndItsNextRun() {
        // Picks the first listed city whose forecast has any hour with will_it_rain equal to 1.
        // The daily worker then has rain to queue an alert for. first throws if no listed city has
        // any.
        val rainy = listOf("London", "Reykjavik", "Singapore", "Mumbai", "Tokyo", "Paris", "Toronto", "Berlin").first { place ->
            val forecast = runBlocking { repository().getWeatherForecast(place).first { it is ApiStates.Success } }
            (forecast as ApiStates.Success<WeatherForecastResponse>).data.forecast.forecastday.any { day -> day.hour.any { it.will_it_rain == 1 } }
        }
        // The worker takes the place from this preference, not from its input data.
        PreferenceUtils.setPrefData("lastLocation", rainy)

        assertEquals(ListenableWorker.Result.success(), run(dailyWorker()))

        val view = notificationView()
        // The temperature line must start with the place followed by a comma. heatText must be a
        // Celsius number, which may be negative or have decimals.
        assertTrue(view.text(R.id.temperatureTextView).startsWith("$rainy,"))
        assertTrue(view.text(R.id.heatText).matches(Regex("-?\\d+(\\.\\d+)?°C")))
        assertFalse(view.text(R.id.weatherTextView).isEmpty())
        val workManager = WorkManager.getInstance(app)
        // TAG_OUTPUT marks the daily worker's next run, and exactly one must be enqueued. Exactly
        // one rain alert, tagged with RainNotificationWorker's class name, must be enqueued too.
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosByTag("TAG_OUTPUT").get().single().state)
        val rain = workManager.getWorkInfosByTag(RainNotificationWorker::class.java.name).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, rain.state)
    }

    @Test
    fun rainWorkerFailsWithoutASavedPlace() {
        PreferenceUtils.setPrefData("lastLocation", "")

        assertEquals(ListenableWorker.Result.failure(), run(TestListenableWorkerBuilder.from(app, RainNotificationWorker::class.java).build()))
    }

    @Test
    fun rainWorkerPostsItsAlert() {
        PreferenceUtils.setPrefData("lastLocation", "London")
        // The icon is a protocol-relative path on the icon host, answered by the PNG handler. The
        // other fields are plain strings: 11.2 is shown as 11.2°C, 80 as 80%, and the wind text
        // unchanged.
        val input = workDataOf("icon" to "//cdn.weatherapi.com/weather/64x64/day/296.png", "name" to "London",
            "wind" to "12.6 km/h", "precipitation" to "80", "temp" to "11.2")

        assertEquals(ListenableWorker.Result.success(),
            run(TestListenableWorkerBuilder.from(app, RainNotificationWorker::class.java).setInputData(input).build()))

        val view = notificationView()
        assertEquals("London", view.text(R.id.notification_location))
        assertEquals("11.2°C", view.text(R.id.notification_temperature))
        assertEquals("80%", view.text(R.id.notification_rain_percentage))
        assertEquals("12.6 km/h", view.text(R.id.notification_wind_speed))
    }

    @Test
    fun rainWorkerWithoutAnIconStillPostsItsAlert() {
        PreferenceUtils.setPrefData("lastLocation", "London")
        // No icon key is given, and the alert must still be posted.
        val input = workDataOf("name" to "London", "wind" to "12.6 km/h", "precipitation" to "80", "temp" to "11.2")

        assertEquals(ListenableWorker.Result.success(),
            run(TestListenableWorkerBuilder.from(app, RainNotificationWorker::class.java).setInputData(input).build()))

        assertEquals("London", notificationView().text(R.id.notification_location))
    }

    @Test
    fun appStartLeavesOneDailyChain() {
        // Called twice, as on two app starts. Exactly one daily run may remain enqueued, so a
        // repeated start must not stack a second chain.
        DailyWeatherSchedule.start(app)
        DailyWeatherSchedule.start(app)

        val daily = WorkManager.getInstance(app).getWorkInfosByTag("TAG_OUTPUT").get()
        assertEquals(1, daily.count { it.state == WorkInfo.State.ENQUEUED })
    }

    companion object {
        /**
         * URL.setURLStreamHandlerFactory throws an Error if called a second time in the same JVM,
         * so this flag lets the install happen only once per test class load.
         */
        private var iconsServed = false

        /**
         * The condition icons are fetched from https://cdn.weatherapi.com, which tests cannot reach:
         * here that host answers with a small PNG (set once for the JVM; other https hosts fail).
         */
        fun serveConditionIcons() {
            if (iconsServed) return
            iconsServed = true
            // A 4 × 4 RGB image encoded as PNG bytes, returned for every icon request.
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
            val handler = object : URLStreamHandler() {
                override fun openConnection(url: URL): URLConnection {
                    // Any other https host fails with an IOException, so no test can reach the
                    // real network through this handler.
                    if (url.host != "cdn.weatherapi.com") throw IOException("no network in tests: $url")
                    return object : URLConnection(url) {
                        // connect has nothing to do, because the bytes are handed out from memory.
                        override fun connect() {}
                        override fun getInputStream() = ByteArrayInputStream(png)
                    }
                }
            }
            try {
                // Only https is handled. Returning null for any other protocol leaves the JVM's
                // own handler in place, including plain http for the local replacement server.
                URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") handler else null }
            } catch (alreadySet: Error) {
                // another test set the JVM's factory first
            }
        }
    }
}
