/*
 * Wraps one forecast Hour as a value object whose equality, hash code and text form all derive
 * from that hour alone.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Hour;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyForecastItem {
    public final Hour hour;

    public HourlyForecastItem(Hour hour) {
        // Null is rejected here, which lets hashCode call hour.hashCode without a guard.
        Intrinsics.checkNotNullParameter(hour, "hour");
        this.hour = hour;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HourlyForecastItem)) {
            return false;
        }
        HourlyForecastItem otherForecast = (HourlyForecastItem) other;
        // Items compare equal exactly when their hours are equal.
        if (!Intrinsics.areEqual(this.hour, otherForecast.hour)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hour.hashCode();
    }

    @Override
    public final String toString() {
        return "HourlyForecast(hour=" + this.hour + ")";
    }
}
