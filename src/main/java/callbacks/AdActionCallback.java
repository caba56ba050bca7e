package callbacks;

import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 for several small jobs, picked by mode: 0 builds PreferenceUtils' shared
 * preferences, 1 its JSON writer, 2 is an onDone that does nothing.
 */
public final class AdActionCallback implements Function0<Object> {
    public final int mode;

    public AdActionCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return PreferenceUtils.b();
            case 1:
                return PreferenceUtils.a();
            default:
                return Unit.INSTANCE;
        }
    }
}
