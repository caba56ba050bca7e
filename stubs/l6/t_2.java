package l6;

/** The recovered code's name for kotlin.jvm.internal.Reflection: a(cls) is getOrCreateKotlinClass(cls). */
public final class t_2 {
    private t_2() {}

    @SuppressWarnings("unchecked")
    public static <T> d_2<T> a(Class<T> javaClass) {
        return new d_2<>((kotlin.reflect.KClass<T>) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
