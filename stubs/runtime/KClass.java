package runtime;

/**
 * The recovered code's name for kotlin.reflect.KClass, as runtime.Reflection returns it: it holds the
 * library's KClass (kClass), which viewmodellazy.ViewModelLazy hands on.
 */
public final class KClass<T> {
    public final kotlin.reflect.KClass<T> kClass;

    public KClass(kotlin.reflect.KClass<T> kClass) {
        this.kClass = kClass;
    }
}
