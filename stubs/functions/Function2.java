package functions;

/**
 * The recovered code's name for kotlin.jvm.functions.Function2: app classes implement it, and being a
 * Function2 it goes to the library as one. Not generic: the code implements it raw next to
 * SuspendLambda (a Function of Object), and javac accepts only one form of kotlin.Function.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
