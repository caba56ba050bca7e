/*
 * Dagger factory that builds a fresh PreferencesManager on every get(), taking the Context from
 * the injected provider; newInstance builds one directly.
 */
package com.talrevio.tech.roomtemperature.data.local.prefs;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesManager_Factory implements Factory {
    private final Provider contextProvider;

    public PreferencesManager_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PreferencesManager_Factory create(Provider provider) {
        return new PreferencesManager_Factory(provider);
    }

    public static PreferencesManager newInstance(Context context) {
        return new PreferencesManager(context);
    }

    @Override
    public PreferencesManager get() {
        // The raw provider is cast to Context, so binding it to another type fails here at
        // runtime.
        return newInstance((Context) this.contextProvider.get());
    }
}
