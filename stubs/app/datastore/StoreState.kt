/*
 * readState in this stub only returns the cached state, while DataStore's own readState, unless
 * the cached state is final, may read the stored data to refresh the cache first.
 */
package app.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.util.concurrent.atomic.AtomicInteger

/*
 * The parts of androidx.datastore.core's DataStoreImpl (internal there, so not reachable from the
 * library) that DataStoreUpdater, its data flow copied into the app, uses.
 */

/** DataStore's State: UnInitialized, ReadException, Final and Data. */
sealed class StoreState(val version: Int)

object UnInitialized : StoreState(-1)

class ReadException(val cause: Throwable, version: Int) : StoreState(version)

class Final(val cause: Throwable) : StoreState(Int.MAX_VALUE)

class Data(val snapshot: Any?, version: Int) : StoreState(version)

/** DataStoreInMemoryCache: the state the store holds. */
class StateHolder(val state: MutableStateFlow<StoreState>)

/** DataStoreImpl's scope, in-memory cache and collector count. */
class AppDataStore(val scope: CoroutineScope, val holder: StateHolder) {
    val collectors = AtomicInteger()
}

/** readState(requireLock = false): the state in memory. */
fun readState(store: AppDataStore): suspend CoroutineScope.() -> StoreState =
    { store.holder.state.value }

/** onStart's action: incrementCollector. */
fun incrementCollector(store: AppDataStore): suspend FlowCollector<StoreState>.() -> Unit =
    { store.collectors.incrementAndGet() }

/** takeWhile's predicate: the flow ends at the final state. */
fun isNotFinal(): suspend (StoreState) -> Boolean = { it !is Final }

/** dropWhile's predicate: values not newer than the one already emitted. */
fun isNotNewerThan(result: StoreState): suspend (StoreState) -> Boolean =
    { it is Data && it.version <= result.version }

/** onCompletion's action: decrementCollector. */
fun decrementCollector(store: AppDataStore): suspend FlowCollector<Any?>.(Throwable?) -> Unit =
    { store.collectors.decrementAndGet() }

/** The map from state to value (kind 0, the only kind used). */
class StateValues(upstream: Flow<StoreState>, kind: Int) : Flow<Any?> by upstream.map({
    when (it) {
        is ReadException -> throw it.cause
        is Data -> it.snapshot
        is Final, UnInitialized -> error("This is a bug in DataStore.")
    }
})
