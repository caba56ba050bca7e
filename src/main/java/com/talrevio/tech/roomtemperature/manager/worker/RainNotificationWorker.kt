/*
 * A WorkManager job that turns forecast values from its input data into a high-priority
 * notification with a custom layout. It returns failure when no last location is saved. Otherwise
 * it ensures the channel exists on Android O and later, downloads the icon, and fills a
 * RemoteViews with the place, temperature, rain chance and wind. It posts the notification under a
 * fixed id, and tapping it opens MainActivity.
 */
package com.talrevio.tech.roomtemperature.manager.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.view.ViewHelpers
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity
import java.net.URL

class RainNotificationWorker(
    private val context: Context,
    parameters: WorkerParameters
) :
    CoroutineWorker(context, parameters) {
    /**
     * Uses the same log tag string as DailyWeatherWorker, so both workers' logs show under one
     * filter.
     */
    private val tag = "CustomDailyWeatherWorker"

    init {
        ViewHelpers.log(this,"init", tag)
    }

    override suspend fun doWork(): Result {

        val location = PreferenceUtils.sharedPref?.
        getString("lastLocation","") as String
        if (location.isEmpty()){
            Log.d(tag, "doWork:Failure " + Data.EMPTY +" ")
            return Result.failure()}

        // Missing keys fall back to empty strings, so the layout still renders with blanks. For
        // example, an absent temp shows just "°C" and an absent precipitation shows "%".
        val iconUrl = inputData.getString("icon")?:""
        val placeName = inputData.getString("name")?:""
        val windSpeed = inputData.getString("wind")?:""
        val rainChance = inputData.getString("precipitation")?:""
        val temperature = inputData.getString("temp")?:""

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        ViewHelpers.log(this,"Worker success", tag)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists has no further effect, so calling this on
            // every run is fine. Before O there are no channels and the builder's channel id is
            // ignored.
            notificationManager.createNotificationChannel(NotificationChannel("weather_channel", "Weather", NotificationManager.IMPORTANCE_HIGH))
        }

        // The icon address comes without a scheme; with none, or a failed download, the alert shows
        // no icon. The stream is closed once decoded.
        val bitmap = try { URL("https:$iconUrl").openConnection().getInputStream().use { BitmapFactory.decodeStream(it) } } catch (e: java.io.IOException) { null }

        // The view ids set below must exist in notification_layout; the system UI inflates this
        // layout, not the app process.
        val customView = RemoteViews(applicationContext.packageName,R.layout.notification_layout)
        customView.setImageViewBitmap(R.id.weather_icon,bitmap )
        customView.setTextViewText(R.id.notification_location, placeName)
        customView.setTextViewText(R.id.notification_temperature, "$temperature°C")
        customView.setTextViewText(R.id.notification_rain_percentage, "$rainChance%")
        customView.setTextViewText(R.id.notification_wind_speed, windSpeed)

        val builder = NotificationCompat.Builder(applicationContext, "weather_channel")
        builder.setCustomContentView(customView)
        builder.setSmallIcon(R.drawable.notification_icon)

        // Keeps the system header and small icon around the custom content instead of the custom
        // view filling the whole notification.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // This priority only matters before O; from O on, the channel's IMPORTANCE_HIGH governs.
        builder.priority = NotificationCompat.PRIORITY_HIGH

        val intent = Intent(applicationContext, MainActivity::class.java)
        // Android 12 and later require a mutability flag. Request code 0 with an equal intent
        // reuses the same PendingIntent on later runs.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent,
            PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)
        // Id 123 is fixed, so each new alert replaces the previous one instead of stacking.
        notificationManager.notify(123, builder.build())
        return Result.success()
    }

}
