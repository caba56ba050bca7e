/*
 * Writes each successful temperature result from an ApiStates stream into the Digital3Fragment's
 * tvTemperature view. Failure and Loading leave the view unchanged. create stores each emitted
 * value in L$0 for invokeSuspend to read.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital3Fragment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class Digital3TempCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Digital3Fragment this$0;

    public Digital3TempCollector(Digital3Fragment digital3Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = digital3Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Digital3TempCollector digital3TempCollector = new Digital3TempCollector(this.this$0, continuation);
        digital3TempCollector.L$0 = obj;
        return digital3TempCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Digital3TempCollector) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.L$0;
        // Failure skips every update, so the last temperature shown stays on screen after an
        // error.
        if (!(apiStates instanceof ApiStates.Failure)) {
            if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
                return Unit.INSTANCE;
            }
            if (!(apiStates instanceof ApiStates.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // String.valueOf turns a null payload into the text "null" rather than clearing the
            // view; any other payload is shown by its toString.
            this.this$0.getBinding().tvTemperature.setText(String.valueOf(((ApiStates.Success) apiStates).getData()));
        }
        return Unit.INSTANCE;
    }
}
