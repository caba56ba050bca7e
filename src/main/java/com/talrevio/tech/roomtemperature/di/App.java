package com.talrevio.tech.roomtemperature.di;

import android.app.Application;

/** Placeholder of the lead's App on this branch (only what the weather files read): take main's. */
public final class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
