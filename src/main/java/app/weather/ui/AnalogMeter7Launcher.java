package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogMeter7Fragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnalogMeter7Launcher extends d6.h_2 implements Function2<Object, Object, Object> {
   public Object scope;
   public final AnalogMeter7Fragment fragment;

   public AnalogMeter7Launcher(AnalogMeter7Fragment fragment, b6.d_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final b6.d_2 create(Object value, b6.d_2 completion) {
      AnalogMeter7Launcher launcher = new AnalogMeter7Launcher(this.fragment, completion);
      launcher.scope = value;
      return launcher;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((AnalogMeter7Launcher) this.create(p1, (b6.d_2) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
      v6.i.m(coroutineScope, null, 0, (s, c) -> new AnalogMeter7StateCollector((kotlinx.coroutines.CoroutineScope) s, this.fragment).collect((kotlin.coroutines.Continuation) c), 3);
      v6.i.m(coroutineScope, null, 0, (s, c) -> new AnalogMeter7KeyCollector((kotlinx.coroutines.CoroutineScope) s, this.fragment).collect((kotlin.coroutines.Continuation) c), 3);
      return Unit.INSTANCE;
   }
}
