package lazyvalue;

import kotlin.Lazy;

import lazy.LazyValue;

/** Another of the recovered code's names for kotlin.Lazy: lazy.LazyValue, handing on to the Lazy it wraps. */
public final class PrefsStorage<T> extends LazyValue<T> {
    public PrefsStorage(Lazy<T> lazy) {
        super(lazy);
    }
}
