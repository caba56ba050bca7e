package com.talrevio.tech.roomtemperature;

import java.io.IOException;

import weatherapi.WeatherApiServer;

/** Starts the weather API replacement on this machine once and points the app at it. */
public final class TestWeather {
    private static WeatherApiServer server;

    private TestWeather() {}

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = WeatherApiServer.start(0);
        }
        System.setProperty("weather.api.url", server.baseUrl());
        return server.baseUrl();
    }
}
