package com.talrevio.tech.roomtemperature.data.local.prefs;

import json.LoadingStateLambda;
import json.JsonWriteException;

import jsonconfig.SerializationExclusions;

import support.RuntimeUtils;

import lazy.LazyValue;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrevio.tech.roomtemperature.di.App;

import app.callbacks.AdActionCallback;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;

import l6.j;

public final class PreferenceUtils {
    public static final PreferenceUtils INSTANCE = new PreferenceUtils();
    /**
     * This must stay above the static block. Static initializers run in textual order, and that
     * block calls getSharedPref(), which reads this field.
     */
    private static final LazyValue sharedPrefDelegate = RuntimeUtils.lazyOf(new AdActionCallback(0));
    private static final SharedPreferences.Editor editor;
    private static final LazyValue gsonDelegate;
    /** Read by Kotlin callers as PreferenceUtils.sharedPref; the same preferences getSharedPref() gives. */
    public static final SharedPreferences sharedPref;

    public static LoadingStateLambda newGson() {
        return getGsonDefault();
    }

    public static SharedPreferences openSharedPref() {
        return getSharedPrefDefault();
    }

    private static final LoadingStateLambda getGsonDefault() {
        // A new serializer is built on every call, so newGson() never returns the cached instance from
        // getGson().
        return new LoadingStateLambda(SerializationExclusions.DEFAULT, Collections.emptyMap(), false, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    private static final SharedPreferences getSharedPrefDefault() {
        Context mContext = App.instance;
        if (mContext != null) {
            return mContext.getSharedPreferences("local_prefs", Context.MODE_PRIVATE);
        }
        // This is null until App.instance is set. Every caller in this class checks for null.
        return null;
    }

    public final LoadingStateLambda getGson() {
        return (LoadingStateLambda) gsonDelegate.getValue();
    }

    // Reified generic read: every typed branch ends in the reified-type marker and throws.
    public final <T> T getPrefData(String key, T defaultValue) {
        j.e(key, "key");
        if (defaultValue instanceof String) {
            SharedPreferences sharedPref = getSharedPref();
            if (sharedPref != null) {
                sharedPref.getString(key, (String) defaultValue);
            }
            j.h();
            throw null;
        }
        if (defaultValue instanceof Integer) {
            SharedPreferences sharedPref = getSharedPref();
            if (sharedPref != null) {
                sharedPref.getInt(key, ((Number) defaultValue).intValue());
            }
            j.h();
            throw null;
        }
        if (defaultValue instanceof Long) {
            SharedPreferences sharedPref = getSharedPref();
            if (sharedPref != null) {
                sharedPref.getLong(key, ((Number) defaultValue).longValue());
            }
            j.h();
            throw null;
        }
        if (defaultValue instanceof Float) {
            SharedPreferences sharedPref = getSharedPref();
            if (sharedPref != null) {
                sharedPref.getFloat(key, ((Number) defaultValue).floatValue());
            }
            j.h();
            throw null;
        }
        if (defaultValue instanceof Boolean) {
            SharedPreferences sharedPref = getSharedPref();
            if (sharedPref != null) {
                sharedPref.getBoolean(key, (Boolean) defaultValue);
            }
            j.h();
            throw null;
        }
        SharedPreferences sharedPref = getSharedPref();
        // The default comes back only when no string is stored or the prefs are unavailable. A
        // stored non-null string leads to the throw.
        if ((sharedPref != null ? sharedPref.getString(key, null) : null) != null) {
            INSTANCE.getGson();
            j.h();
            throw null;
        }
        return defaultValue;
    }

    public final SharedPreferences getSharedPref() {
        return (SharedPreferences) sharedPrefDelegate.getValue();
    }

    public static <T> void setPrefData(String key, T value) {
        String json;
        j.e(key, "key");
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
            // Any other type, and null, is stored as a JSON string under the key.
            LoadingStateLambda gson = INSTANCE.getGson();
            gson.getClass();
            if (value == null) {
                StringWriter stringWriter = new StringWriter();
                try {
                    // A null value is stored as the JSON literal null, not removed.
                    gson.writeNull(gson.newWriter(stringWriter));
                } catch (IOException e) {
                    // The checked IOException is wrapped so that callers need not declare it.
                    throw new JsonWriteException(e);
                }
                json = stringWriter.toString();
            } else {
                // The runtime class is used, so the value's actual type drives serialization, not
                // T.
                Class<?> cls = value.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    gson.write(value, cls, gson.newWriter(stringWriter));
                } catch (IOException e) {
                    throw new JsonWriteException(e);
                }
                json = stringWriter.toString();
            }
            SharedPreferences.Editor prefEditor = editor;
            if (prefEditor != null) {
                prefEditor.putString(key, json);
            }
        }
        // One apply() covers whichever branch ran. The editor is shared by all callers, so it also
        // persists anything else they have put and not yet applied.
        SharedPreferences.Editor prefEditor = editor;
        if (prefEditor != null) {
            prefEditor.apply();
        }
    }

    private PreferenceUtils() {
    }

    static {
        sharedPref = INSTANCE.getSharedPref();
        // The editor is taken once, at class load. If App.instance was null then, it stays null
        // for good, and every setPrefData write is silently dropped.
        editor = sharedPref != null ? sharedPref.edit() : null;
        // This is kept lazy, so the serializer is built only on the first getGson() call and then
        // reused.
        gsonDelegate = RuntimeUtils.lazyOf(new AdActionCallback(1));
    }
}
