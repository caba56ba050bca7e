package W5;

import kotlin.Unit;

/** The recovered code's name for kotlin.Unit: a is Unit.INSTANCE. */
public final class x_2 {
    public static final Unit a = Unit.INSTANCE;

    private x_2() {}
}
