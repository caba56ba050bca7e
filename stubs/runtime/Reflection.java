package runtime;

/**
 * The recovered code's name for kotlin.jvm.internal.Reflection: getOrCreateKotlinClass hands on to it
 * and gives the KClass back under the code's name for it.
 */
public final class Reflection {
    private Reflection() {}

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> javaClass) {
        return new KClass<>((kotlin.reflect.KClass<T>) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
