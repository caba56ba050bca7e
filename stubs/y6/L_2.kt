package y6

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recovered code's name for kotlinx.coroutines.flow.StateFlowKt: a(v) is MutableStateFlow(v),
 * handed back under the code's name for its type (P_2), every member passing on to it.
 */
object L_2 {
    @JvmStatic
    fun <T> a(value: T): P_2<T> = Named(MutableStateFlow(value))

    private class Named<T>(flow: MutableStateFlow<T>) : P_2<T>, MutableStateFlow<T> by flow
}
