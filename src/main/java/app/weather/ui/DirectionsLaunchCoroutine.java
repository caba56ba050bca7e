/*
 * Starts the directions screen's observers: when invoked with a CoroutineScope, it launches two
 * child coroutines in that scope and completes immediately. Both collector functions receive the
 * fragment, and DirectionsCollector also receives the child's own scope. Cancelling the parent
 * scope cancels both collectors together.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.DirectionsFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

public final class DirectionsLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and holds the scope that invokeSuspend uses as parent for both launches.
     */
    public Object L$0;
    public final DirectionsFragment this$0;

    public DirectionsLaunchCoroutine(DirectionsFragment directionsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = directionsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per invocation keeps each run's scope separate.
        DirectionsLaunchCoroutine directionsLaunchCoroutine = new DirectionsLaunchCoroutine(this.this$0, continuation);
        directionsLaunchCoroutine.L$0 = obj;
        return directionsLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DirectionsLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) L$0;
        DirectionsFragment directionsFragment = this.this$0;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DirectionsFlowCollectorKt.DirectionsFlowCollector(directionsFragment, cont));
        // This collector alone gets the launched coroutine's scope, so the work it starts there
        // ends when this child is cancelled.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DirectionsCollectorKt.DirectionsCollector(scope, directionsFragment, cont));
        // Ends without suspending, leaving the two launched collectors running in the scope.
        return Unit.INSTANCE;
    }
}
