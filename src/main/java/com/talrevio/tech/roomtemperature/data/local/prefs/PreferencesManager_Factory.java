package com.talrevio.tech.roomtemperature.data.local.prefs;

import sinks.ResultSink;

import V5.a_2;

import android.content.Context;

public final class PreferencesManager_Factory implements ResultSink {
    private final a_2 contextProvider;

    public PreferencesManager_Factory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static PreferencesManager_Factory create(a_2 provider) {
        return new PreferencesManager_Factory(provider);
    }

    public static PreferencesManager newInstance(Context context) {
        return new PreferencesManager(context);
    }

    /**
     * Each call builds a new PreferencesManager. Instances share the file but not bulk-edit state.
     */
    @Override
    public PreferencesManager get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
