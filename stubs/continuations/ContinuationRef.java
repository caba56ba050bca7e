package continuations;

/**
 * The recovered code's name for kotlin.coroutines.Continuation. The app's suspend blocks on
 * coroutines.SuspendBlock take and return it in create(); coroutines.SuspendBlock hands a library continuation on to them
 * wrapped in one (see there).
 */
public interface ContinuationRef<T> extends kotlin.coroutines.Continuation<T> {
}
