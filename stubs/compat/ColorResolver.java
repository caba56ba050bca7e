package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Names androidx.core.content.ContextCompat (the recovered code's name for it). */
public final class ColorResolver {
    private ColorResolver() {}

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
