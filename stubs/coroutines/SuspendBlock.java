package coroutines;

import continuations.ContinuationRef;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The recovered code's name for kotlin.coroutines.jvm.internal.SuspendLambda. Its subclasses
 * write create() with the continuation under the name continuations.ContinuationRef; the library's create()
 * hands on to theirs, with the library's continuation wrapped in one that passes everything back
 * to it.
 */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements ContinuationRef<Object> {
    protected SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract ContinuationRef create(Object value, ContinuationRef<?> completion);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Continuation create(Object value, Continuation completion) {
        ContinuationRef<?> named = completion instanceof ContinuationRef ? (ContinuationRef<?>) completion : new Handoff(completion);
        return create(value, named);
    }

    /** A library continuation under the name the subclasses use. */
    private static final class Handoff<T> implements ContinuationRef<T> {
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
