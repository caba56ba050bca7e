package W5;

import kotlin.Lazy;

import lazy.LazyValue;

/** Another of the recovered code's names for kotlin.Lazy: lazy.LazyValue, handing on to the Lazy it wraps. */
public final class m_2<T> extends LazyValue<T> {
    public m_2(Lazy<T> lazy) {
        super(lazy);
    }
}
