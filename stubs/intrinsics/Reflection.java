package intrinsics;

import kotlin.reflect.KClass;

/** The recovered code's name for kotlin.jvm.internal.Reflection: getOrCreateKotlinClass hands on to it. */
public final class Reflection {
    private Reflection() {}

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
