package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import x4.K_2
import y6.o_2
import y6.q_2

class DataStoreUpdater(private val store: AppDataStore) {

    public suspend fun update(scope: FlowCollector<Any?>) {
        val result = withContext(
            store.scope.coroutineContext,
            readState(store = store)
        )
        when (result) {
            is UnInitialized -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884" +
                        "&template=1466542"
            )

            is ReadException -> throw result.cause
            is Final -> return
            is Data -> {
                scope.emit(result.snapshot)
            }
        }
        // Follow the store's state flow after the initial value has been emitted
        scope.emitAll(
            o_2(
                StateValues(
                    K_2(
                        q_2(
                            q_2(incrementCollector(store = store), store.holder.state),
                            isNotFinal(),
                            1
                        ),
                        isNotNewerThan(result = result),
                        2
                    ),
                    0
                ),
                decrementCollector(store = store)
            )
        )
    }
}
