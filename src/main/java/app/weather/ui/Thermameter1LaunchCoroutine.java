package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.Thermameter1Fragment;

import kotlin.coroutines.Continuation;
import suspension.CoroutineState;
import lambdas.SuspendLambda;
import results.ResultUtils;
import functions.Function2;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import units.Unit;

/**
 * Starts the thermometer screen's two collectors as concurrent children of the scope it receives.
 */
public final class Thermameter1LaunchCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final Thermameter1Fragment this$0;

    public Thermameter1LaunchCoroutine(Thermameter1Fragment thermameter1Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = thermameter1Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is stored in L$0, which invokeSuspend reads back. The fragment
        // reference is shared.
        Thermameter1LaunchCoroutine thermameter1LaunchCoroutine = new Thermameter1LaunchCoroutine(this.this$0, continuation);
        thermameter1LaunchCoroutine.L$0 = obj;
        return thermameter1LaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Thermameter1LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) L$0;
        Thermameter1Fragment thermameter1Fragment = this.this$0;
        // Each launch returns without waiting, so both collectors run together under the same
        // scope. The order only decides which starts first.
        CoroutineBuilders.launch(coroutineScope, null, 0, (scope, cont) -> Thermameter1FlowCollectorKt.Thermameter1FlowCollector(thermameter1Fragment, (kotlin.coroutines.Continuation) cont), 3);
        CoroutineBuilders.launch(coroutineScope, null, 0, (scope, cont) -> Thermameter1CollectorKt.Thermameter1Collector((kotlinx.coroutines.CoroutineScope) scope, thermameter1Fragment, (kotlin.coroutines.Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
