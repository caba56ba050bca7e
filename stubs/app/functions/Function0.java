package app.functions;

/**
 * The recovered code's name for kotlin.jvm.functions.Function0: app classes implement it, and being a
 * Function0 it goes to the library as one. Not generic: the code names it raw, and a raw Function0
 * beside a SuspendLambda or Lambda (a Function<Object>) would not compile.
 */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
