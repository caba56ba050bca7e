package androidx.lifecycle;

/** The recovered code's name for androidx.lifecycle.LifecycleOwnerKt: d(owner) is getLifecycleScope(owner). */
public final class Y_2 {
    private Y_2() {}

    public static LifecycleCoroutineScope d(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
