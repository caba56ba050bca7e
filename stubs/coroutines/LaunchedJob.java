package coroutines;

import kotlinx.coroutines.Job;

/** The recovered code's name for the kotlinx.coroutines.Job that CoroutineBuilders.launch returns. */
public final class LaunchedJob extends CoroutineJob {
    public LaunchedJob(Job job) {
        super(job);
    }
}
