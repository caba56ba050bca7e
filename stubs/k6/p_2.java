package k6;

/**
 * The recovered code's name for kotlin.jvm.functions.Function2: app classes implement it, and being a
 * Function2 it goes to the library as one.
 */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
