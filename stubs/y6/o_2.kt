package y6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/** The recovered code's name for the flow kotlinx.coroutines.flow's onCompletion returns. */
class o_2<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable?) -> Unit) :
    Flow<T> by upstream.onCompletion(action)
