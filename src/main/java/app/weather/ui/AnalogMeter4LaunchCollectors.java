/*
 * Suspend function object that, when run with a coroutine scope, starts two long-lived collectors
 * for the fourth analog meter and then returns Unit straight away. invoke makes a fresh copy
 * through create with the scope stored, then runs invokeSuspend on that copy. The instance the
 * caller built holds only the fragment. One collector takes just the fragment, and the other also
 * takes its own launch scope.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter4Fragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts the analog meter's two collectors as children of the given scope.
 */
public final class AnalogMeter4LaunchCollectors extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on each copy and cast back to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final AnalogMeter4Fragment fragment;

    public AnalogMeter4LaunchCollectors(AnalogMeter4Fragment analogMeter4Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = analogMeter4Fragment;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        AnalogMeter4LaunchCollectors analogMeter4LaunchCollectors = new AnalogMeter4LaunchCollectors(this.fragment, continuation);
        analogMeter4LaunchCollectors.scope = input;
        return analogMeter4LaunchCollectors;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // input must be a CoroutineScope, or the cast throws ClassCastException before anything
        // launches.
        return ((AnalogMeter4LaunchCollectors) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Both launches return at once, so the collectors run concurrently and this body completes
     * without waiting for them. Cancelling the scope cancels both.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AnalogMeter4Fragment fragment = this.fragment;
        // Context and start at their defaults, so each child inherits the scope's context.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AnalogMeter4ViewCollectorKt.AnalogMeter4ViewCollector(fragment, c));
        // This collector receives the child coroutine's own scope s, so any work it launches there
        // is cancelled along with that child.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AnalogMeter4CollectorKt.AnalogMeter4Collector(fragment, s, c));
        return Unit.INSTANCE;
    }
}
