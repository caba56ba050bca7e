package d6;

import b6.d_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The recovered code's name for kotlin.coroutines.jvm.internal.SuspendLambda. Its subclasses
 * write create() with the continuation under the name b6.d_2; the library's create()
 * hands on to theirs, with the library's continuation wrapped in one that passes everything back
 * to it.
 */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements d_2<Object> {
    protected h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract d_2 create(Object value, d_2<?> completion);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Continuation create(Object value, Continuation completion) {
        d_2<?> named = completion instanceof d_2 ? (d_2<?>) completion : new Handoff(completion);
        return create(value, named);
    }

    /** A library continuation under the name the subclasses use. */
    private static final class Handoff<T> implements d_2<T> {
        private final Continuation<T> delegate;

        Handoff(Continuation<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
