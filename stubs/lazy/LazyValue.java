package lazy;

import kotlin.Lazy;

/** The recovered code's name for kotlin.Lazy: a Lazy that hands on to the one it wraps. */
public class LazyValue<T> implements Lazy<T> {
    public final Lazy<T> lazy;

    public LazyValue(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
