package k6;

/**
 * The recovered code's name for kotlin.jvm.functions.Function3: app classes implement it, and being a
 * Function3 it goes to the library as one. Not generic: the code names it raw, and a raw Function3
 * beside a SuspendLambda or Lambda (a Function<Object>) would not compile.
 */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
