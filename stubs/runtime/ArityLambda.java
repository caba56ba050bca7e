package runtime;

/**
 * The recovered code's name for kotlin.jvm.internal.Lambda: the base of the app's function classes
 * (as Lambda<Object>, since the code names it raw beside raw function interfaces).
 */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
