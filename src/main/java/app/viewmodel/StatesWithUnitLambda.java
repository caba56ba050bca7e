/*
 * Suspend function object that takes a state and a temperature unit and returns them as a Pair
 * without ever suspending. invoke copies both arguments, together with the caller's continuation,
 * into a new instance. It then runs invokeSuspend on that copy, which reads the fields back into
 * the Pair. The instance the caller built serves only as a factory.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;

import app.weather.ui.TemperatureUnit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

// Pairs the latest state with the selected temperature unit.
public final class StatesWithUnitLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Arity 3 matches invoke's three arguments: states, unit and continuation.
     */
    public StatesWithUnitLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ApiStates states = (ApiStates) p1;
        TemperatureUnit unit = (TemperatureUnit) p2;
        Continuation continuation = (Continuation) p3;
        // Each call builds a fresh instance, so separate invocations never share the states and
        // unit fields.
        StatesWithUnitLambda lambda = new StatesWithUnitLambda(3, continuation);
        // Both fields must be set before invokeSuspend runs, because it reads them from the
        // instance rather than taking them as arguments.
        lambda.states = states;
        lambda.unit  = unit;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit, so this never throws on that path.
        ResultKt.throwOnFailure(result);
        ApiStates states = this.states;
        TemperatureUnit unit = this.unit;
        // Never suspends; it returns states and unit, in that order, wrapped in a Pair.
        return new kotlin.Pair(states, unit);
    }

    public ApiStates states;
    public TemperatureUnit unit;
}
