/*
 * Starts the two state collectors of AnalogMeter7Fragment side by side. invoke receives a
 * CoroutineScope as its first argument, and create stores it in a fresh instance. invokeSuspend
 * then launches each collector as its own child coroutine in that scope and returns at once
 * without waiting for either.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter7Fragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AnalogMeter7Launcher extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the value passed to create; invokeSuspend casts it, so any value that is not a
    * CoroutineScope throws ClassCastException.
    */
   public Object scope;
   public final AnalogMeter7Fragment fragment;

   public AnalogMeter7Launcher(AnalogMeter7Fragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AnalogMeter7Launcher launcher = new AnalogMeter7Launcher(this.fragment, completion);
      launcher.scope = value;
      return launcher;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((AnalogMeter7Launcher) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
      // Each collector gets the child coroutine's own scope and the fragment; the two launches run
      // independently, with no order between them.
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new AnalogMeter7StateCollector(s, this.fragment).collect(c));
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new AnalogMeter7WeatherStateCollector(s, this.fragment).collect(c));
      return Unit.INSTANCE;
   }
}
