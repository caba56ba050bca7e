package coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * The recovered code's name for kotlinx.coroutines.Job, as CoroutineBuilders.launch returns it: it
 * holds the launched Job and cancel() hands on to it.
 */
public class CoroutineJob {
    public final Job job;

    public CoroutineJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
