/*
 * Offers once, on Android 8.0 and above, to pin the weather widget two seconds after starting. A
 * stored preference flag stops later runs; with no widget of this type present the launcher is
 * asked to pin one, otherwise only a toast appears.
 */
package app.weather.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import app.view.ViewHelpers
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment
import com.talrevio.tech.roomtemperature.presentation.views.WeatherWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

public suspend fun CoroutineScope.WeatherWidgetPrompt(fragment: DashboardFragment): Unit {
  // requestPinAppWidget exists only from API 26.
  if (Build.VERSION.SDK_INT < 26) {
    return
  }

  val hasShownWidgetPrompt: Boolean = PreferenceUtils.sharedPref?.getBoolean("hasShownAddWidgetDialogOnce", false) as Boolean

  if (hasShownWidgetPrompt) {
    return
  }

  // Cancelling during this wait throws out of delay, so the flag below is not saved and the prompt
  // runs again next time.
  delay(2.seconds)

  if (isActive) {
    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(fragment.requireContext())

    val componentName: ComponentName = ComponentName(fragment.requireActivity(), WeatherWidget::class.java)

    val appWidgetIds: IntArray = appWidgetManager.getAppWidgetIds(componentName)

    if (appWidgetIds.isNotEmpty()) {
      ViewHelpers.toast(fragment, "No widget found/Already Added.")
    } else {
      val intent: Intent = Intent(fragment.requireActivity(), WeatherWidget::class.java).apply {
        action = "ACTION_WIDGET_CLICK"
      }

      // The launcher sends this immutable broadcast back to WeatherWidget if the pin succeeds.
      val pendingIntent: PendingIntent = PendingIntent.getBroadcast(fragment.requireActivity(), 0, intent, PendingIntent.FLAG_IMMUTABLE)

      appWidgetManager.requestPinAppWidget(componentName, null, pendingIntent)

      ViewHelpers.toast(fragment, "Widget added to home screen!")
    }
  }

  // Reached after either branch and also when the scope is no longer active.
  PreferenceUtils.setPrefData("hasShownAddWidgetDialogOnce", true)
}
