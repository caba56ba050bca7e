/*
 * Starts the analog meter's two collectors as sibling coroutines in the scope it is given, both
 * tied to the same AnalogMeterFragment. One child runs AnalogMeterFlowCollector and the other runs
 * AnalogMeterWeatherStateCollector. Each launch uses the default start and adds nothing to the
 * scope's context. The body returns right after launching, so it never waits for either collector,
 * and cancelling the scope stops both.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeterFragment;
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

public final class AnalogMeterCollectorStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalogMeterFragment fragment;
    /**
     * Receiver scope captured by create; the launches below become its children.
     */
    public Object scope;

    public AnalogMeterCollectorStarter(AnalogMeterFragment analogMeterFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = analogMeterFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Wraps the scope in a fresh instance and runs the body at once; the launched jobs keep
        // running after this returns Unit.
        AnalogMeterCollectorStarter analogMeterCollectorStarter = (AnalogMeterCollectorStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        analogMeterCollectorStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalogMeterCollectorStarter analogMeterCollectorStarter = new AnalogMeterCollectorStarter(this.fragment, continuation);
        analogMeterCollectorStarter.scope = obj;
        return analogMeterCollectorStarter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AnalogMeterFragment analogMeterFragment = this.fragment;
        // The child's own scope s is forwarded along with the fragment, unlike the Digital3
        // starter, which drops it.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AnalogMeterFlowCollectorKt.AnalogMeterFlowCollector(s, analogMeterFragment, c));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AnalogMeterWeatherStateCollectorKt.AnalogMeterWeatherStateCollector(s, analogMeterFragment, c));
        return Unit.INSTANCE;
    }
}
