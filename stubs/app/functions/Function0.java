package app.functions;

/**
 * The recovered code's name for kotlin.jvm.functions.Function0: app classes implement it, and being a
 * Function0 it goes to the library as one.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
