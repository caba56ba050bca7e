/*
 * Home-screen widget provider that opens MainActivity. onUpdate gives every widget instance the
 * same layout, with a click that launches the activity. onReceive additionally starts the activity
 * when a broadcast carries the ACTION_WIDGET_CLICK action. The enable and disable callbacks only
 * check their argument.
 */
package com.talrevio.tech.roomtemperature.presentation.views;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherWidget extends AppWidgetProvider {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The super call keeps standard widget broadcasts dispatched to onUpdate and the other
        // callbacks before the custom action is checked.
        super.onReceive(context, intent);
        // A null intent or null action compares unequal, so nothing is started.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "ACTION_WIDGET_CLICK")) {
            Intent openApp = new Intent(context, MainActivity.class);
            // A new task is needed to start an activity from a receiver context.
            openApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context != null) {
                context.startActivity(openApp);
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        int i;
        int appWidgetId;
        // Each id gets its own RemoteViews with identical content; an empty array updates nothing.
        for (i = 0; i < appWidgetIds.length; ++i) {
            appWidgetId = appWidgetIds[i];
            // Request code 0 and an identical Intent for every id mean all widgets share one
            // PendingIntent.
            PendingIntent intent = PendingIntent.getActivity(
                    context,
                    0,
                    new Intent(context, MainActivity.class),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
            // The flags make the intent immutable, which recent Android versions require to be
            // stated, and update an existing matching PendingIntent in place rather than creating
            // a second.
            Intrinsics.checkNotNullExpressionValue(
                    intent,
                    "getActivity(...)"
            );
            RemoteViews remoteViews = new RemoteViews(
                    context.getPackageName(),
                    R.layout.weather_widget
            );
            // A click on main_container launches MainActivity directly, without going through
            // onReceive's ACTION_WIDGET_CLICK branch.
            remoteViews.setOnClickPendingIntent(
                    R.id.main_container,
                    intent
            );
            // Pushes the views to the host for this one id.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /**
     * Nothing happens on enable or disable beyond the null check.
     */
    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
