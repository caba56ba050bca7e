package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import x4.K_2
import y6.o_2
import y6.q_2

class DataStoreUpdater(private val store: AppDataStore) {

    public suspend fun update(collector: FlowCollector<Any?>) {
        val result = withContext(
            store.scope.dispatcher(),
            AnalogMeterForecastCoroutine(store = store)
        )
        when (result) {
            is DataStoreBug -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884" +
                        "&template=1466542"
            )

            is UpdateFailure -> throw result.cause
            is UpdateSkipped -> return
            is UpdatedValue -> {
                collector.emit(result.snapshot)
            }
        }
        // Follow the store's state flow after the initial value has been emitted
        collector.emitAll(
            o_2(
                CollectorWrapper(
                    K_2(
                        q_2(
                            q_2(PendingWriter(store = store), store.holder.state),
                            StateFilter(),
                            1
                        ),
                        ResultMapper(result = result),
                        2
                    ),
                    0
                ),
                StoreCleaner(store = store)
            )
        )
    }
}
