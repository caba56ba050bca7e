/*
 * Static forwarding facade over the PreferenceUtils singleton, for Java callers that need its
 * shared preferences and writes.
 */
package app.util;

import android.content.SharedPreferences;

import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils;

/** The name some screens use for PreferenceUtils ("local_prefs"): each member hands on to it. */
public final class PrefsHelper {
    private PrefsHelper() {}

    public static SharedPreferences sharedPreferences() {
        return PreferenceUtils.INSTANCE.getSharedPref();
    }

    /**
     * put and putValue are interchangeable, since both pass the key and value to setPrefData
     * unchanged.
     */
    public static <T> void put(String key, T value) {
        PreferenceUtils.INSTANCE.setPrefData(key, value);
    }

    public static <T> void putValue(String key, T value) {
        PreferenceUtils.INSTANCE.setPrefData(key, value);
    }
}
