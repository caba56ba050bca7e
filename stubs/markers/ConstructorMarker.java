package markers;

/** The recovered code's name for kotlin.jvm.internal.DefaultConstructorMarker: a marker type only. */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}
