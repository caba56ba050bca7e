/*
 * Reads and writes the "default_settings" SharedPreferences, with keys taken from the Key enum's
 * constant names. Writes run in one of two modes that share mEditor and mBulkUpdate. By default
 * each put, remove or clear opens an editor through doEdit, applies it asynchronously in doCommit
 * and then drops it. After edit(), doEdit and doCommit do nothing, so changes pile up in the bulk
 * editor until commit() writes them synchronously. Doubles have no native preference type and
 * travel as strings.
 */
package com.talrevio.tech.roomtemperature.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesManager {
    private static final String SETTINGS_NAME = "default_settings";
    private static final PreferencesManager sSharedPrefs = null;
    public static final Companion Companion = new Companion(null);
    /**
     * True between edit() and commit(); while it is set doCommit never applies, so a missing
     * commit() leaves changes unwritten.
     */
    private boolean mBulkUpdate;
    /**
     * Null outside a write, except in bulk mode, where it lives from edit() to commit().
     */
    private SharedPreferences.Editor mEditor;
    private final SharedPreferences mPref;

    public PreferencesManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.mPref = sharedPreferences;
    }

    private final void doCommit() {
        if (mBulkUpdate || mEditor == null) {
            return;
        }
        if (mEditor != null) {
            mEditor.apply();
        }
        mEditor = null;
    }

    private final void doEdit() {
        if (!mBulkUpdate && mEditor == null) {
            mEditor = mPref.edit();
        }
    }

    /**
     * Parses the stored string: a stored "2.5" gives 2.5, while text like "abc" falls back to
     * defaultValue because the NumberFormatException is swallowed. A value of a non-string type
     * stored under the key makes getString throw ClassCastException, which is not caught here.
     */
    private final double getDouble(Key key, double defaultValue) {
        try {
            defaultValue = Double.valueOf(String.valueOf(mPref.getString(key.name(), String.valueOf(defaultValue))));
        } catch (NumberFormatException ignored) {
        }
        return defaultValue;
    }

    /**
     * Outside bulk mode this wipes the file at once. Inside it, the clear joins the pending batch,
     * and Android's editor performs it before that batch's puts whatever the call order.
     */
    public final void clear() {
        doEdit();
        SharedPreferences.Editor editor = mEditor;
        Intrinsics.checkNotNull(editor);
        editor.clear();
        doCommit();
    }

    /**
     * Throws from checkNotNull if edit() was not called first, since mEditor is null outside a
     * write. Unlike doCommit, it blocks until the write finishes.
     */
    public final void commit() {
        mBulkUpdate = false;
        SharedPreferences.Editor editor = mEditor;
        Intrinsics.checkNotNull(editor);
        editor.commit();
        mEditor = null;
    }

    /**
     * Replaces any existing editor, so pending changes from an earlier uncommitted edit() are
     * lost.
     */
    public final void edit() {
        mBulkUpdate = true;
        mEditor = mPref.edit();
    }

    public final boolean getBoolean(Key key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mPref.getBoolean(key.name(), defaultValue);
    }

    public final double getDouble(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getDouble(key, 0.0d);
    }

    public final float getFloat(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mPref.getFloat(key.name(), 0.0f);
    }

    public final int getInt(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mPref.getInt(key.name(), 0);
    }

    public final long getLong(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mPref.getLong(key.name(), 0L);
    }

    public final String getString(Key key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mPref.getString(key.name(), defaultValue);
    }

    public final void put(Key key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        doEdit();
        SharedPreferences.Editor editor = mEditor;
        if (editor != null) {
            editor.putString(key.name(), value);
        }
        doCommit();
    }

    /**
     * Every name is removed through one editor, so outside bulk mode all the removals are applied
     * together in a single doCommit.
     */
    public final void remove(Key... keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        doEdit();
        for (Key key : keys) {
            SharedPreferences.Editor editor = mEditor;
            Intrinsics.checkNotNull(editor);
            editor.remove(key.name());
        }
        doCommit();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }
    }

    /**
     * The constant names are the stored keys, so renaming one orphans its saved value.
     */
    public enum Key {
        IS_APP_PREMIUM,
        IS_APP_ADS_FREE,
        HAVE_ADS_FREE,
        APP_THEME_COLOR;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    public final boolean getBoolean(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mPref.getBoolean(key.name(), false);
    }

    public final float getFloat(Key key, float defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mPref.getFloat(key.name(), defaultValue);
    }

    public final int getInt(Key key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mPref.getInt(key.name(), defaultValue);
    }

    public final long getLong(Key key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mPref.getLong(key.name(), defaultValue);
    }

    /**
     * Returns null when the key has never been stored.
     */
    public final String getString(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return mPref.getString(key.name(), null);
    }

    public final void put(Key key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        doEdit();
        SharedPreferences.Editor editor = mEditor;
        if (editor != null) {
            editor.putInt(key.name(), value);
        }
        doCommit();
    }

    public final void put(Key key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        doEdit();
        SharedPreferences.Editor editor = mEditor;
        if (editor != null) {
            editor.putBoolean(key.name(), value);
        }
        doCommit();
    }

    public final void put(Key key, float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        doEdit();
        SharedPreferences.Editor editor = mEditor;
        if (editor != null) {
            editor.putFloat(key.name(), value);
        }
        doCommit();
    }

    /**
     * Stored through putString, so 1.5 becomes "1.5", which getDouble parses back; only getDouble
     * or getString can read such a key.
     */
    public final void put(Key key, double value) {
        Intrinsics.checkNotNullParameter(key, "key");
        doEdit();
        SharedPreferences.Editor editor = mEditor;
        if (editor != null) {
            editor.putString(key.name(), String.valueOf(value));
        }
        doCommit();
    }

    public final void put(Key key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        doEdit();
        SharedPreferences.Editor editor = mEditor;
        if (editor != null) {
            editor.putLong(key.name(), value);
        }
        doCommit();
    }
}
