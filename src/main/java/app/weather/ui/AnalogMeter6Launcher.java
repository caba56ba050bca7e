/*
 * Coroutine body that takes a CoroutineScope as its stored value, starts two sibling child
 * coroutines on that scope for one AnalogMeter6Fragment, and then returns Unit at once without
 * waiting for them. create copies the fragment into a fresh instance and stores the scope in
 * value. invoke calls create and then invokeSuspend, so value is set before invokeSuspend reads
 * it.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter6Fragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs once per received scope. It hands both AnalogMeter6 collectors to BuildersKt.launch with that same
 * scope and fragment, state collector first, each with a null continuation argument.
 */
public final class AnalogMeter6Launcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final AnalogMeter6Fragment fragment;

    public AnalogMeter6Launcher(AnalogMeter6Fragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AnalogMeter6Launcher analogMeter6Launcher = new AnalogMeter6Launcher(this.fragment, continuation);
        analogMeter6Launcher.value = value;
        return analogMeter6Launcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AnalogMeter6Launcher) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failed result, so neither child is
        // launched in that case.
        ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        AnalogMeter6Fragment fragment = this.fragment;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new AnalogMeter6StateCollector(fragment).collect(c));
        // Only this collector receives the child coroutine's own scope s; the state collector
        // above is given just the fragment.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new AnalogMeter6WeatherStateCollector(s, fragment).collect(c));
        return Unit.INSTANCE;
    }
}
