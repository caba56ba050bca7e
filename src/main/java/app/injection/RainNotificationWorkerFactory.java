package app.injection;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.talrevio.tech.roomtemperature.manager.worker.RainNotificationWorker;

/**
 * Needs no dependencies: every call builds a new RainNotificationWorker from the context and
 * parameters alone.
 */
public final class RainNotificationWorkerFactory implements q0.b_2{ 
    @Override
    public final androidx.work.ListenableWorker a(Context context, WorkerParameters workerParams) {
        return new RainNotificationWorker(context, workerParams);
    }
}
