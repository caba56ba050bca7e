/*
 * Creates a RainNotificationWorker from the context and worker parameters alone; unlike the daily
 * weather factory, it fetches no dependencies.
 */
package app.injection;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import androidx.work.WorkerParameters;

import com.talrevio.tech.roomtemperature.manager.worker.RainNotificationWorker;

public final class RainNotificationWorkerFactory implements WorkerAssistedFactory<ListenableWorker>{ 
    @Override
    public final androidx.work.ListenableWorker create(Context context, WorkerParameters workerParams) {
        return new RainNotificationWorker(context, workerParams);
    }
}
