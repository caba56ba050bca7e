package lazyvalue;

/** The recovered code's name for kotlin.Lazy: getValue(). */
public interface PrefsStorage<T> extends kotlin.Lazy<T> {
}
