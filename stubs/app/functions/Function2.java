package app.functions;

/**
 * The recovered code's name for kotlin.jvm.functions.Function2: app classes implement it, and being a
 * Function2 it goes to the library as one. Not generic: the code names it raw, and a raw Function2
 * beside a SuspendLambda or Lambda (a Function<Object>) would not compile.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
