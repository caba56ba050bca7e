package intrinsics;

/**
 * The recovered code's name for kotlin.coroutines.intrinsics.CoroutineSingletons. The code only keeps
 * COROUTINE_SUSPENDED in a local it never reads, so this type holds a marker of its own; a result that
 * is compared or returned must be the library's: IntrinsicsKt.getCOROUTINE_SUSPENDED().
 */
public enum CoroutineState {
    COROUTINE_SUSPENDED
}
