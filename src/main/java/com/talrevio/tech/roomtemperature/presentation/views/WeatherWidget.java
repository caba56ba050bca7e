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
        // Runs first so AppWidgetProvider still dispatches update, enable and disable broadcasts
        // to the methods below.
        super.onReceive(context, intent);
        if (Intrinsics.areEqual((Object) intent != null ? intent.getAction() : null, (Object) "ACTION_WIDGET_CLICK")) {
            Intent intent2 = new Intent(context, MainActivity.class);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a receiver
            // context.
            intent2.addFlags(268435456);
            if (context != null) {
                context.startActivity(intent2);
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter((Object) context, "context");
        Intrinsics.checkNotNullParameter((Object) appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter((Object) appWidgetIds, "appWidgetIds");
        int i;
        int appWidgetId;
        for (i = 0; i < appWidgetIds.length; ++i) {
            appWidgetId = appWidgetIds[i];
            // Request code 0 and an identical Intent for every id mean all widgets share one
            // PendingIntent; 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT.
            PendingIntent intent = PendingIntent.getActivity(
                    context,
                    (int) 0,
                    new Intent(context, MainActivity.class),
                    (int) 201326592
            );
            Intrinsics.checkNotNullExpressionValue(
                    (Object) intent,
                    (String) "getActivity(...)"
            );
            RemoteViews remoteViews = new RemoteViews(
                    context.getPackageName(),
                    (int) 2131558651
            );
            // Tapping main_container opens MainActivity directly; this path never sends
            // ACTION_WIDGET_CLICK.
            remoteViews.setOnClickPendingIntent(
                    R.id.main_container,
                    intent
            );
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter((Object) context, "context");
    }

    @Override
    public final void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter((Object) context, "context");
    }
}
