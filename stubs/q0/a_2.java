package q0;

import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * The recovered code's name for androidx.hilt.work.HiltWorkerFactory (final there, and built by
 * its module): a WorkerFactory handing each worker request on to the HiltWorkerFactory made from
 * the map of worker class names to their factories.
 */
public final class a_2 extends WorkerFactory {
    public final HiltWorkerFactory factory;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public a_2(Map workerFactories) {
        this.factory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        return factory.createWorker(appContext, workerClassName, workerParameters);
    }
}
