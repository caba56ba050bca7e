/*
 * Starts the Digital4 screen's two collectors as separate child coroutines of the scope it is
 * given, one for Digital4StateCollector and one for Digital4WeatherStateCollector. create stores
 * the scope in value, invoke runs create and then invokeSuspend, and invokeSuspend returns as soon
 * as both launches are made.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital4Fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;

public final class Digital4LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the receiving scope from create; both launches are made in it, so cancelling it
     * cancels both collectors.
     */
    public Object value;
    public final Digital4Fragment this$0;

    public Digital4LaunchCoroutine(Digital4Fragment digital4Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = digital4Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Digital4LaunchCoroutine digital4LaunchCoroutine = new Digital4LaunchCoroutine(this.this$0, continuation);
        digital4LaunchCoroutine.value = obj;
        return digital4LaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Digital4LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // Separate launches let both collectors run at once; collecting one after the other would
        // hold the second back until the first finished.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new Digital4StateCollector(this.this$0).collect(cont));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new Digital4WeatherStateCollector(this.this$0).collect(cont));
        return Unit.INSTANCE;
    }
}
