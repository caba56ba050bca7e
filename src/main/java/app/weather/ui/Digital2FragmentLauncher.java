/*
 * Starts the two state collectors of Digital2Fragment concurrently in the scope received through
 * invoke. Each call to invoke builds a fresh instance through create and runs invokeSuspend.
 * invokeSuspend returns Unit at once, while both launched coroutines go on by themselves.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.Digital2Fragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Receives its scope through create and hands it to BuildersKt.launch twice, once with each of the fragment's
 * two collectors.
 */
public final class Digital2FragmentLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final Digital2Fragment fragment;

   public Digital2FragmentLauncher(Digital2Fragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Digital2FragmentLauncher launcher = new Digital2FragmentLauncher(this.fragment, completion);
      // The value given to create is the only source of scope; invokeSuspend casts it to CoroutineScope.
      launcher.scope = value;
      return launcher;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The instance that receives invoke keeps only the fragment, so it can be invoked again;
      // each call works on its own copy.
      return ((Digital2FragmentLauncher) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
      // EmptyCoroutineContext adds nothing, so each child runs with the scope's own context; the
      // lambda's scope parameter is not passed on to the collector.
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new Digital2StateCollector(this.fragment).collect(cont));
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new Digital2WeatherStateCollector(this.fragment).collect(cont));
      return Unit.INSTANCE;
   }
}
