/*
 * Pairs a Context with a name; the static cache map is a single instance shared by the whole
 * process.
 */
package app.weather.util;

import android.content.Context;

import java.util.HashMap;

public final class CacheKey {

    public final Context context;
    public final String name;
    public static final HashMap cache = new HashMap();

    public CacheKey(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
