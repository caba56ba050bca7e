/*
 * Implements Kotlin's Function0, so Java code can pass it where a Kotlin () -> T is expected. The
 * cast to T is unchecked, so the caller must expect the type that its kind returns, or a
 * ClassCastException follows where the result is used.
 */
package app.callbacks;

import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One small function under several uses, picked by kind: 0 opens the "local_prefs" preferences,
 * 1 builds the JSON serializer, 2 does nothing (an ad's onDone with nothing to run).
 */
public final class AdActionCallback<T> implements Function0<T> {
    public final int kind;

    public AdActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        switch (kind) {
            case 0:
                return (T) PreferenceUtils.openSharedPref();
            case 1:
                return (T) PreferenceUtils.newGson();
            default:
                // Any kind other than 0 or 1 returns Unit.INSTANCE, the value a Kotlin Unit
                // function gives.
                return (T) Unit.INSTANCE;
        }
    }
}
