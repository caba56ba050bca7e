package runtime;

/** The recovered code's name for kotlin.jvm.internal.Lambda: the base of the app's function classes. */
public abstract class ArityLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
