package W5;

/** The recovered code's name for kotlin.Unit: a is Kotlin's own Unit.INSTANCE. */
public final class x_2 {
    private x_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
