package l6;

/** The recovered code's name for kotlin.jvm.internal.Lambda: the base of the app's function classes. */
public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    protected k_2(int arity) {
        super(arity);
    }
}
