package l6;

/**
 * The recovered code's name for kotlin.jvm.internal.ClassReference (the KClass that l6.t_2.a gives):
 * it holds the library's KClass (kClass), which Q.d_2 hands on.
 */
public final class d_2<T> {
    public final kotlin.reflect.KClass<T> kClass;

    public d_2(kotlin.reflect.KClass<T> kClass) {
        this.kClass = kClass;
    }
}
