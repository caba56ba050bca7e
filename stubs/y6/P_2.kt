package y6

/**
 * The recovered code's name for kotlinx.coroutines.flow.MutableStateFlow (as are flow.MutableStateFlow
 * and flows.ValueFlow): h(v) sets the value, i(expected, v) is StateFlowImpl's private updateState,
 * which with no expected value is setting the value. (Kotlin: Java cannot extend the flow interfaces.)
 */
interface P_2<T> : flow.MutableStateFlow<T>, flows.ValueFlow<T> {
    fun h(value: T) {
        this.value = value
    }

    fun i(expectedState: Any?, newState: T) {
        value = newState
    }

    override fun updateState(expectedState: Any?, newState: T) {
        value = newState
    }
}
