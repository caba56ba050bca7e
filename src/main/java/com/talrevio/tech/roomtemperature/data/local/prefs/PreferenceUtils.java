/*
 * Keeps app-wide static access to the "local_prefs" SharedPreferences and a Gson serializer, both
 * behind lazy delegates that a static block wires up when the class loads. setPrefData writes
 * primitives and strings directly and turns any other value into JSON text, all through one editor
 * made at load and applied after each write. getPrefData dispatches on the default's runtime type
 * in the same order, and only its fallback path returns a value. The openSharedPref and newGson
 * entry points skip the delegates and build a fresh lookup or serializer on each call.
 */
package com.talrevio.tech.roomtemperature.data.local.prefs;

import kotlin.Lazy;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrevio.tech.roomtemperature.di.App;

import app.callbacks.AdActionCallback;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceUtils {
    public static final PreferenceUtils INSTANCE = new PreferenceUtils();
    /**
     * Its initializer runs on the first getSharedPref() call, which the static block makes during
     * class loading, so this field has to be assigned before the block; textual order guarantees
     * that.
     */
    private static final Lazy sharedPrefDelegate = LazyKt.lazy(new AdActionCallback(0));
    /**
     * Shared by every setPrefData call and never replaced; it is null when the preferences were
     * null at load, and then every write is silently dropped.
     */
    private static final SharedPreferences.Editor editor;
    private static final Lazy gsonDelegate;
    /** Read by Kotlin callers as PreferenceUtils.sharedPref; the same preferences getSharedPref() gives. */
    public static final SharedPreferences sharedPref;

    public static Gson newGson() {
        return getGsonDefault();
    }

    public static SharedPreferences openSharedPref() {
        return getSharedPrefDefault();
    }

    private static final Gson getGsonDefault() {
        // A new serializer is built on every call, so newGson() never returns the cached instance from
        // getGson().
        return new Gson();
    }

    /**
     * Yields null when App.instance is not yet set, so callers of openSharedPref must handle a
     * null result.
     */
    private static final SharedPreferences getSharedPrefDefault() {
        Context mContext = App.instance;
        if (mContext != null) {
            return mContext.getSharedPreferences("local_prefs", Context.MODE_PRIVATE);
        }
        return null;
    }

    public final Gson getGson() {
        return (Gson) gsonDelegate.getValue();
    }

    // Reified generic read: every typed branch ends in the reified-type marker and throws.
    public final <T> T getPrefData(String key, T defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (defaultValue instanceof String) {
            SharedPreferences sharedPref = getSharedPref();
            if (sharedPref != null) {
                sharedPref.getString(key, (String) defaultValue);
            }
            Intrinsics.reifiedOperationMarker(0, "T");
            throw null;
        }
        if (defaultValue instanceof Integer) {
            SharedPreferences sharedPref = getSharedPref();
            if (sharedPref != null) {
                sharedPref.getInt(key, ((Number) defaultValue).intValue());
            }
            Intrinsics.reifiedOperationMarker(0, "T");
            throw null;
        }
        if (defaultValue instanceof Long) {
            SharedPreferences sharedPref = getSharedPref();
            if (sharedPref != null) {
                sharedPref.getLong(key, ((Number) defaultValue).longValue());
            }
            Intrinsics.reifiedOperationMarker(0, "T");
            throw null;
        }
        if (defaultValue instanceof Float) {
            SharedPreferences sharedPref = getSharedPref();
            if (sharedPref != null) {
                sharedPref.getFloat(key, ((Number) defaultValue).floatValue());
            }
            Intrinsics.reifiedOperationMarker(0, "T");
            throw null;
        }
        if (defaultValue instanceof Boolean) {
            SharedPreferences sharedPref = getSharedPref();
            if (sharedPref != null) {
                sharedPref.getBoolean(key, (Boolean) defaultValue);
            }
            Intrinsics.reifiedOperationMarker(0, "T");
            throw null;
        }
        SharedPreferences sharedPref = getSharedPref();
        // Reached only for defaults that are none of the five boxed types, a null default
        // included. Missing preferences count as a missing key: for example, a List default with
        // nothing stored under key comes back unchanged.
        if ((sharedPref != null ? sharedPref.getString(key, null) : null) != null) {
            INSTANCE.getGson();
            Intrinsics.reifiedOperationMarker(0, "T");
            throw null;
        }
        return defaultValue;
    }

    public final SharedPreferences getSharedPref() {
        return (SharedPreferences) sharedPrefDelegate.getValue();
    }

    /**
     * The branch order mirrors getPrefData, so the value's runtime type picks the typed put; a
     * Double, for instance, is none of the five and falls to the JSON branch, where it is stored
     * as text such as "3.5".
     */
    public static <T> void setPrefData(String key, T value) {
        String json;
        Intrinsics.checkNotNullParameter(key, "key");
        if (value instanceof String) {
            SharedPreferences.Editor prefEditor = editor;
            if (prefEditor != null) {
                prefEditor.putString(key, (String) value);
            }
        } else if (value instanceof Integer) {
            SharedPreferences.Editor prefEditor = editor;
            if (prefEditor != null) {
                prefEditor.putInt(key, ((Number) value).intValue());
            }
        } else if (value instanceof Long) {
            SharedPreferences.Editor prefEditor = editor;
            if (prefEditor != null) {
                prefEditor.putLong(key, ((Number) value).longValue());
            }
        } else if (value instanceof Float) {
            SharedPreferences.Editor prefEditor = editor;
            if (prefEditor != null) {
                prefEditor.putFloat(key, ((Number) value).floatValue());
            }
        } else if (value instanceof Boolean) {
            SharedPreferences.Editor prefEditor = editor;
            if (prefEditor != null) {
                prefEditor.putBoolean(key, (Boolean) value);
            }
        } else {
            Gson gson = INSTANCE.getGson();
            // Dereferences gson so that a null from the delegate fails here, before any writer is
            // opened.
            gson.getClass();
            if (value == null) {
                // A null value is stored as the JSON null literal, so the key is written rather
                // than removed.
                StringWriter stringWriter = new StringWriter();
                try {
                    gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(stringWriter));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                json = stringWriter.toString();
            } else {
                // Serializing with the runtime class keeps subclass fields that a declared type
                // would not expose.
                Class<?> cls = value.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    gson.toJson(value, cls, gson.newJsonWriter(stringWriter));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                json = stringWriter.toString();
            }
            SharedPreferences.Editor prefEditor = editor;
            if (prefEditor != null) {
                prefEditor.putString(key, json);
            }
        }
        // Each call ends with an asynchronous apply() of the shared editor, so the put above is
        // queued for disk before the method returns, with no success result.
        SharedPreferences.Editor prefEditor = editor;
        if (prefEditor != null) {
            prefEditor.apply();
        }
    }

    private PreferenceUtils() {
    }

    static {
        // sharedPref and editor are fixed once here; if the lazy lookup returns null at this
        // point, both stay null for the life of the process.
        sharedPref = INSTANCE.getSharedPref();
        editor = sharedPref != null ? sharedPref.edit() : null;
        // Assigned last, so getGson() must not run during the lines above; its AdActionCallback
        // initializer runs on the first getGson() call.
        gsonDelegate = LazyKt.lazy(new AdActionCallback(1));
    }
}
