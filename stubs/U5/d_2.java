package U5;

/**
 * The recovered code's name for dagger.internal.SingleCheck, whose fields the code sets directly:
 * a is the provider, b the instance and c the UNINITIALIZED marker. get() asks the provider once
 * and keeps its answer, as SingleCheck.get() does.
 */
public final class d_2<T> implements c_2<T> {
    public static final Object c = new Object();

    public volatile c_2<T> a;
    public volatile Object b = c;

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object local = b;
        if (local == c) {
            c_2<T> providerReference = a;
            if (providerReference == null) {
                local = b;
            } else {
                local = providerReference.get();
                b = local;
                a = null;
            }
        }
        return (T) local;
    }
}
