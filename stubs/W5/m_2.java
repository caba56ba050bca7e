package W5;

/** The recovered code's name for kotlin.Lazy: getValue(). */
public interface m_2<T> extends kotlin.Lazy<T> {
}
