package l6;

/**
 * The recovered code's name for kotlin.jvm.internal.Lambda: the base of the app's function classes
 * (as Lambda<Object>, since the code names it raw beside raw function interfaces).
 */
public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    protected k_2(int arity) {
        super(arity);
    }
}
