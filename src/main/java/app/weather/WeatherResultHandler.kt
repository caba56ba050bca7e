/*
 * Collects API states for DailyWeatherWorker and acts only on Success. For a forecast it posts a
 * custom-layout weather notification with the downloaded condition icon. It then loads the icon
 * again on the IO dispatcher and passes it to updateWeatherWidget on the main dispatcher. Finally,
 * it enqueues at most one RainNotificationWorker request, delayed by an hour, when any forecast
 * hour has will_it_rain equal to 1. The worker supplies the application context and tag used
 * throughout.
 */
package app.weather

import android.app.NotificationChannel
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews
import androidx.work.Constraints
import androidx.work.Data
import app.view.ViewHelpers
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates
import com.talrevio.tech.roomtemperature.manager.worker.DailyWeatherWorker
import com.talrevio.tech.roomtemperature.manager.worker.RainNotificationWorker
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity
import androidx.work.NetworkType
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class WeatherResultHandler(val worker: DailyWeatherWorker) :
    FlowCollector<ApiStates<*>> {

    /**
     * Each emitted value is handled in turn, and no state is kept between emissions.
     */
    override suspend fun emit(value: ApiStates<*>) {
        processWeatherState(value)
    }

    suspend fun processWeatherState(apiStates: ApiStates<*>) {
        when (apiStates) {
            // Loading and Failure do nothing, so a failed fetch leaves the last notification and
            // widget as they were.
            ApiStates.Loading -> Unit

            is ApiStates.Failure -> Unit

            is ApiStates.Success<*> -> {
                // A null payload passes this nullable cast, and every text set below then renders
                // the missing fields as the word null.
                val data = apiStates.data as WeatherForecastResponse?


                // notification update
                val notificationManager = worker.applicationContext.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                ViewHelpers.log(
                    worker, "Worker success",
                    worker.tag
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Channels exist only from API 26 on. Creating one whose id already exists
                    // does not add a second channel, so repeating this on every run is harmless.
                    val channel = NotificationChannel("weather_channel", "Weather", NotificationManager.IMPORTANCE_HIGH)
                    notificationManager.createNotificationChannel(channel)

                }
                // Only "https:" is prepended, so the icon value has to begin with "//" followed by
                // the host; with no icon, or a failed download, the notification shows none.
                val iconUrl = "https:" + data?.current?.condition?.icon
                val url = URL(iconUrl)
                val connection = url.openConnection()
                val inputStream = try { connection.getInputStream() } catch (e: java.io.IOException) { null }
                // decodeStream returns null when the bytes are not an image; the stream is closed after.
                val bitmap = inputStream?.use { BitmapFactory.decodeStream(it) }
                val remoteViews = RemoteViews(
                    worker.applicationContext.packageName,
                    R.layout.notification_weather
                )
                remoteViews.setImageViewBitmap(R.id.iconView, bitmap)
                remoteViews.setTextViewText(
                    R.id.temperatureTextView, "${data?.location?.name}," +
                            data?.location?.country
                )
                remoteViews.setTextViewText(
                    R.id.weatherTextView,
                    data?.current?.condition?.text.toString()
                )
                // Today's rain chance comes from the first forecast day's daily figure, and temp_c
                // gets a °C suffix.
                remoteViews.setTextViewText(R.id.heatText, "${data?.current?.temp_c}°C")
                remoteViews.setTextViewText(R.id.rainText, "${data?.forecast?.forecastday?.firstOrNull()?.day?.daily_chance_of_rain}%")
                remoteViews.setTextViewText(
                    R.id.humidityText,
                    "${data?.current?.wind_kph} km/h - ${data?.current?.wind_dir}"
                )
                val notificationBuilder = NotificationCompat.Builder(
                    worker.applicationContext,
                    "weather_channel"
                )
                notificationBuilder.setCustomContentView(remoteViews)
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                // The builder priority is set as well as the channel importance, because devices
                // below API 26 use the priority instead of a channel.
                notificationBuilder.priority = 1
                val resultIntent = Intent(worker.applicationContext, MainActivity::class.java)
                // Request code 0 with FLAG_IMMUTABLE means every tap opens MainActivity with this
                // same plain intent.
                val pendingIntent = PendingIntent.getActivity(
                    worker.applicationContext, 0, resultIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                notificationBuilder.setContentIntent(pendingIntent)
                val notification = notificationBuilder.build()
                // Because the notification id is fixed, each run replaces the previous weather
                // notification instead of adding another.
                notificationManager.notify(123, notification)
                // A failed icon download (as above) updates the widget without an icon.
                val iconBitmap = try { withContext(Dispatchers.IO) {
                    app.weather.loadWeatherIcon(apiStates)

                } } catch (e: java.io.IOException) { null }

                // The widget update runs on the main dispatcher, after the notification has been
                // posted.
                withContext(Dispatchers.Main) {
                    app.weather.updateWeatherWidget(worker, iconBitmap, apiStates)

                }
                // The first hour with will_it_rain == 1 schedules one request. Its icon comes from
                // that hour, temperature and wind from current conditions, the rain chance from today.
                data?.forecast?.forecastday?.forEach { forecastDay ->
                    for (element in forecastDay.hour) {
                        // Hours are scanned day by day in list order. For example, if the first
                        // day's hours 0 to 13 have will_it_rain 0 and hour 14 has 1, hour 14's
                        // icon is used; if no hour has 1, nothing is scheduled.
                        if (element.will_it_rain == 1) {
                            val icon = element.condition?.icon
                            val temperature = data?.current?.temp_c
                            val precipitation = data?.forecast?.forecastday?.firstOrNull()?.day?.daily_chance_of_rain
                            val precipitationWithSymbol = "$precipitation"
                            val wind = data?.current?.wind_kph
                            val windWithSymbol = "$wind km/h"
                            // A connected network is the one requirement set here: the four
                            // boolean requirements are off, and no content URI triggers are given.
                            val constraints = Constraints(
                                NetworkType.CONNECTED, false, false, false, false, -1L, -1L,
                                LinkedHashSet<Nothing>().toSet()
                            )
                            ViewHelpers.log(
                                worker, "scheduled hour after",
                                "RoomTemperatureApp"
                            )
                            val alarmWorkRequestBuilder = OneTimeWorkRequest.Builder(RainNotificationWorker::class.java)
                            alarmWorkRequestBuilder.setConstraints(constraints)
                            /**
                             *  schedule data
                             */

                            val dataa = Data(
                                hashMapOf(
                                    "icon" to icon, "name" to data?.location?.name, "wind" to
                                            windWithSymbol,
                                    "precipitation" to precipitationWithSymbol,
                                    "temp" to temperature.toString()
                                )
                            )
                            Data.toByteArrayInternal(dataa)
                            // All values are strings. A missing icon or name is stored as null,
                            // and a missing temperature becomes the text "null".
                            alarmWorkRequestBuilder.setInputData(dataa)
                            // The delay is a fixed hour from enqueueing, whatever the time of the
                            // rainy hour that was found.
                            alarmWorkRequestBuilder.setInitialDelay(1L, TimeUnit.HOURS)
                            val alarmWorkRequest = alarmWorkRequestBuilder.build()
                            // Plain enqueue, not unique work, so each worker run that finds rain
                            // adds another pending request.
                            androidx.work.WorkManager.getInstance(worker.applicationContext)
                                .enqueue(alarmWorkRequest)
                            // Because forEach is inline, this return exits processWeatherState
                            // itself, ending both loops at the first match.
                            return  // return after enqueuing the work
                        }
                    }
                }
            }
        }
    }
}
