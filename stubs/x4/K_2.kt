package x4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

/** The recovered code's name for the flow kotlinx.coroutines.flow's dropWhile returns (kind 2, the only kind used). */
class K_2<T>(upstream: Flow<T>, predicate: suspend (T) -> Boolean, kind: Int) :
    Flow<T> by upstream.dropWhile(predicate)
