/*
 * Holds an unchecked hour and minute and converts them to minutes since midnight; 6:30 gives 390,
 * and 25:00 would give 1500.
 */
package com.talrevio.tech.roomtemperature.presentation.views;

/** A clock time of day (sunrise or sunset) as SunriseSunsetView takes it. */
public final class SunTime {
    public final int hour;
    public final int minute;

    public SunTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /** Minutes since midnight. */
    public int toMinutes() {
        return hour * 60 + minute;
    }
}
