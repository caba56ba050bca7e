package y6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

/**
 * The recovered code's name for the flows kotlinx.coroutines.flow's onStart (action, upstream) and
 * takeWhile (upstream, predicate, kind 1, the only kind used) return.
 */
class q_2<T> private constructor(flow: Flow<T>, @Suppress("UNUSED_PARAMETER") unit: Unit) : Flow<T> by flow {
    constructor(action: suspend FlowCollector<T>.() -> Unit, upstream: Flow<T>) : this(upstream.onStart(action), Unit)

    constructor(upstream: Flow<T>, predicate: suspend (T) -> Boolean, kind: Int) : this(upstream.takeWhile(predicate), Unit)
}
