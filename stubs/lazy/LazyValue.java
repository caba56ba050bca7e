package lazy;

/** The recovered code's name for kotlin.Lazy: getValue(). */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
