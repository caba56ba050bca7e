package k6;

/**
 * The recovered code's name for kotlin.jvm.functions.Function1: app classes implement it, and being a
 * Function1 it goes to the library as one.
 */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
