package j1;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/**
 * The recovered code's name for two library statics: h0 is Hilt's Contexts.getApplication, and R is
 * Guava's CollectPreconditions.checkEntryNotNull (package private in Guava, so its two checks are
 * written out here with Guava's messages).
 */
public final class g_2 {
    private g_2() {}

    public static Application h0(Context context) {
        return Contexts.getApplication(context);
    }

    public static void R(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
