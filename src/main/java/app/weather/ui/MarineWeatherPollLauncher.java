/*
 * Starts a child coroutine in the scope it receives, and that child runs a
 * MarineWeatherPollCollector for the fragment. The launcher returns without waiting for the child.
 * create puts the scope into a fresh copy, invoke runs that copy once, and invokeSuspend only
 * launches. The fragment is the only state shared with the launched collector.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.MarineWeatherFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body whose argument is a CoroutineScope. create copies it into a fresh instance for
 * every run, so instances are never reused between runs.
 */
public final class MarineWeatherPollLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope given to create and is null on the constructor's instance. invokeSuspend
     * casts it to CoroutineScope, so any other object throws ClassCastException there.
     */
    public Object value;

    public final MarineWeatherFragment fragment;


    public MarineWeatherPollLauncher(MarineWeatherFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MarineWeatherPollLauncher marineWeatherPollLauncher = new MarineWeatherPollLauncher(this.fragment, continuation);
        marineWeatherPollLauncher.value = value;
        return marineWeatherPollLauncher;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        MarineWeatherPollLauncher collector = (MarineWeatherPollLauncher) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is launched.
        ResultKt.throwOnFailure($result);
        // The received scope and a new MarineWeatherPollCollector for the same fragment are passed
        // on, and the collector starts with a null continuation.
        BuildersKt.launch((CoroutineScope) this.value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new MarineWeatherPollCollector(scope, this.fragment).collect(cont));
        // The child gets no extra context elements, so it uses the scope's own dispatcher and Job.
        // The returned Job is dropped, and Unit comes back as soon as the child is scheduled.
        return Unit.INSTANCE;
    }
}
