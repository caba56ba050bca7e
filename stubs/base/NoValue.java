package base;

/** The recovered code's name for kotlin.Unit: INSTANCE is Kotlin's own Unit.INSTANCE. */
public final class NoValue {
    private NoValue() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
