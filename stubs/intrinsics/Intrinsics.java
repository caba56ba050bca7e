package intrinsics;

/** Another of the recovered code's names for kotlin.jvm.internal.Intrinsics: app.intrinsics.Intrinsics's members. */
public final class Intrinsics extends app.intrinsics.Intrinsics {
    private Intrinsics() {}
}
