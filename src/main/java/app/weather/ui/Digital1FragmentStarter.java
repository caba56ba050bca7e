/*
 * Launches two independent child coroutines in a given CoroutineScope, one running
 * Digital1StateCollector and one running Digital1WeatherStateCollector, both built around the same
 * fragment. create copies this lambda for a new continuation and stores the scope. invoke builds
 * such a copy and runs its body at once, and the body returns Unit without waiting for either
 * collector.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital1Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineStart;

public final class Digital1FragmentStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must be set before the
     * body runs.
     */
    public Object scope;
    public final Digital1Fragment fragment;

    public Digital1FragmentStarter(Digital1Fragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Digital1FragmentStarter digital1FragmentStarter = new Digital1FragmentStarter(this.fragment, continuation);
        digital1FragmentStarter.scope = value;
        return digital1FragmentStarter;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A fresh copy is made for each call, so invoke never reads or writes this instance's own
        // scope field.
        Digital1FragmentStarter digital1FragmentStarter = (Digital1FragmentStarter) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        digital1FragmentStarter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Starts both collectors in the fragment's lifecycle scope
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new Digital1StateCollector(this.fragment).collect(cont));
        // Both launches return at once, so the collectors keep running after this body has
        // returned Unit.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new Digital1WeatherStateCollector(this.fragment).collect(cont));
        return Unit.INSTANCE;
    }
}
