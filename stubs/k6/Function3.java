package k6;

/**
 * The recovered code's name for kotlin.jvm.functions.Function3: app classes implement it, and being a
 * Function3 it goes to the library as one.
 */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
