package X5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An app lambda under a recovered name: the ad's onDone that runs the action it wraps (kind 17,
 * the premium screen's leave action after its interstitial).
 */
public final class j implements Function0<Unit> {
    public final Function0<?> action;
    public final int kind;

    public j(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
