/*
 * Reads the store's state once on the store scope's context and then acts on the result: it throws
 * for an uninitialized or failed read, returns with nothing emitted for a final state, or emits
 * the data snapshot. After a snapshot it goes on to stream later states from the holder's state
 * flow. That stream keeps states only while they are not final, and skips those not newer than the
 * first result. It runs incrementCollector on start and decrementCollector on completion, so each
 * collection is bracketed by that pair.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

class DataStoreUpdater(private val store: AppDataStore) {

    public suspend fun update(collector: FlowCollector<Any?>) {
        // The first read switches to the store scope's coroutine context, so it runs under that
        // scope's dispatcher and job rather than the caller's.
        val result = withContext(
            store.scope.coroutineContext,
            readState(store = store)
        )
        // Only a Data result reaches the streaming step below; Final returns early, and the other
        // two cases throw.
        when (result) {
            is UnInitialized -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884" +
                        "&template=1466542"
            )

            is ReadException -> throw result.cause
            is Final -> return
            is Data -> {
                // The snapshot is emitted before the state flow is followed, so it is always the
                // first value the collector sees.
                collector.emit(result.snapshot)
            }
        }
        // Follow the store's state flow after the initial value has been emitted
        collector.emitAll(
            StateValues(
                store.holder.state
                    .onStart(incrementCollector(store = store))
                    .takeWhile(isNotFinal())
                    .dropWhile(isNotNewerThan(result = result)),
                0
            ).onCompletion(decrementCollector(store = store))
        )
    }
}
