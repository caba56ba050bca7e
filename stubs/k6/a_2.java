package k6;

/**
 * The recovered code's name for kotlin.jvm.functions.Function0: app classes implement it, and being a
 * Function0 it goes to the library as one.
 */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
