package k6;

/**
 * The recovered code's name for kotlin.jvm.functions.Function1: app classes implement it, and being a
 * Function1 it goes to the library as one. Not generic: the code names it raw, and a raw Function1
 * beside a SuspendLambda or Lambda (a Function<Object>) would not compile.
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
