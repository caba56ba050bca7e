package units;

/** The recovered code's name for kotlin.Unit: INSTANCE is Kotlin's own Unit.INSTANCE. */
public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
