package q0;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * The recovered code's name for androidx.hilt.work.WorkerAssistedFactory: a(context, params) is its
 * create, which the HiltWorkerFactory calls.
 */
public interface b_2 extends WorkerAssistedFactory<ListenableWorker> {
    ListenableWorker a(Context context, WorkerParameters params);

    @Override
    default ListenableWorker create(Context context, WorkerParameters params) {
        return a(context, params);
    }
}
