/*
 * Writes a "resumed" log entry for the dashboard fragment each time this coroutine body runs.
 * invoke passes the scope and completion to create, which builds a fresh copy bound to the same
 * fragment, and runs that copy at once with Unit. invokeSuspend then completes with Unit without
 * ever suspending.
 */
package app.weather.ui;

import app.view.ViewHelpers;
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The dashboard's job launched on every resume: it notes the resume in the log.
 */
public final class DashboardResumeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public DashboardResumeJob(DashboardFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DashboardResumeJob(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DashboardResumeJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds an exception, so the log call is reached only on a
        // normal start.
        ResultKt.throwOnFailure(result);
        ViewHelpers.log(fragment, "resumed");
        return Unit.INSTANCE;
    }
}
