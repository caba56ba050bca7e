package base;

import kotlin.Unit;

/** The recovered code's name for kotlin.Unit: INSTANCE is Unit.INSTANCE. */
public final class NoValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoValue() {}
}
