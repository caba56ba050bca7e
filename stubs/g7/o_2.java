package g7;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

/** The recovered code's name for its API-26 outlines of framework calls (NotificationChannel, AppWidgetManager). */
public final class o_2 {
    private o_2() {}

    /** new NotificationChannel("weather_channel", …): the channel both weather notifications post on. */
    public static NotificationChannel b() {
        return new NotificationChannel("weather_channel", "Weather", NotificationManager.IMPORTANCE_HIGH);
    }

    /** AppWidgetManager.requestPinAppWidget(provider, null, callback). */
    public static boolean h(AppWidgetManager manager, ComponentName provider, PendingIntent callback) {
        return manager.requestPinAppWidget(provider, null, callback);
    }
}
