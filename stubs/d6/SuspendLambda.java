package d6;

import kotlin.coroutines.Continuation;

/** The recovered code's name for kotlin.coroutines.jvm.internal.SuspendLambda: the base of the app's suspend blocks. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
