/*
 * A small Function1 whose behavior is picked by mode. Mode 0 accepts a non-null
 * IntentSenderRequest and ignores it, 1 reports whether the argument is null, 2 returns a non-null
 * string unchanged, and any other mode logs that location is already enabled.
 */
package app.weather.ui;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationResponseHandler implements Function1 {
    public final int mode;

    public LocationResponseHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: mode 5 falls to the default branch and only logs.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((androidx.activity.result.IntentSenderRequest) obj, "it");
                return Unit.INSTANCE;
            case 1:
                return Boolean.valueOf(obj == null);
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "line");
                return str;
            default:
                Log.d("Location", "enableLocationRequest: LocationService Already Enabled");
                return Unit.INSTANCE;
        }
    }
}
