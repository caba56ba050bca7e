package y6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The recovered code's name for kotlinx.coroutines.flow.FlowCollector: c(value, continuation) is emit. */
public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
    Object c(T value, Continuation<? super Unit> continuation);

    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        return c(value, continuation);
    }
}
