package U5;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** The recovered code's name for dagger.internal.DoubleCheck: a(p) hands on to DoubleCheck.provider(p). */
public final class a_2 {
    private a_2() {}

    public static <T> c_2<T> a(c_2<T> delegate) {
        Provider<T> doubleCheck = DoubleCheck.provider((Provider<T>) delegate);
        return doubleCheck::get;
    }
}
