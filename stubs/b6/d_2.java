package b6;

/**
 * The recovered code's name for kotlin.coroutines.Continuation. The app's suspend blocks on
 * d6.h_2 take and return it in create(); d6.h_2 hands a library continuation on to them
 * wrapped in one (see there).
 */
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
