package functions;

/**
 * The recovered code's name for kotlin.jvm.functions.Function2: app classes implement it, and being a
 * Function2 it goes to the library as one.
 */
public interface TwoArgFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
