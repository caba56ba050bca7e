package app.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/*
 * The parts of androidx.datastore.core's DataStoreImpl (internal there, so not reachable from the
 * library) that DataStoreUpdater, its data flow copied into the app, names under recovered names.
 */

/** The recovered code's names for DataStore's State: UnInitialized, ReadException, Final and Data. */
sealed class StoreState(val version: Int)

object DataStoreBug : StoreState(-1)

class UpdateFailure(val cause: Throwable, version: Int) : StoreState(version)

class UpdateSkipped(val cause: Throwable) : StoreState(Int.MAX_VALUE)

class UpdatedValue(val snapshot: Any?, version: Int) : StoreState(version)

/** DataStoreInMemoryCache: the state the store holds. */
class StateHolder(val state: MutableStateFlow<StoreState>)

/** DataStoreImpl's scope, in-memory cache and collector count. */
class AppDataStore(val scope: CoroutineScope, val holder: StateHolder) {
    val collectors = AtomicInteger()
}

/** The recovered code's name for CoroutineScope.coroutineContext. */
fun CoroutineScope.dispatcher(): CoroutineContext = coroutineContext

/** readState(requireLock = false): the state in memory. */
fun AnalogMeterForecastCoroutine(store: AppDataStore): suspend CoroutineScope.() -> StoreState =
    { store.holder.state.value }

/** onStart's action: incrementCollector. */
fun PendingWriter(store: AppDataStore): suspend FlowCollector<StoreState>.() -> Unit =
    { store.collectors.incrementAndGet() }

/** takeWhile's predicate: the flow ends at the final state. */
fun StateFilter(): suspend (StoreState) -> Boolean = { it !is UpdateSkipped }

/** dropWhile's predicate: values not newer than the one already emitted. */
fun ResultMapper(result: StoreState): suspend (StoreState) -> Boolean =
    { it is UpdatedValue && it.version <= result.version }

/** onCompletion's action: decrementCollector. */
fun StoreCleaner(store: AppDataStore): suspend FlowCollector<Any?>.(Throwable?) -> Unit =
    { store.collectors.decrementAndGet() }

/** The map from state to value (kind 0 of the recovered merged class, the only kind used). */
class CollectorWrapper(upstream: Flow<StoreState>, kind: Int) : Flow<Any?> by upstream.map({
    when (it) {
        is UpdateFailure -> throw it.cause
        is UpdatedValue -> it.snapshot
        is UpdateSkipped, DataStoreBug -> error("This is a bug in DataStore.")
    }
})
