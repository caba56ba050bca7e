package flows

/**
 * The recovered code's name for kotlinx.coroutines.flow.MutableStateFlow; updateState(expected, v)
 * is StateFlowImpl's private updateState, which with no expected value is setting the value.
 * (Kotlin: Java cannot extend the flow interfaces.)
 */
interface ValueFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T> {
    fun updateState(expectedState: Any?, newState: T) {
        value = newState
    }
}
