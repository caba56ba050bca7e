/*
 * Kotlin function object that ignores the clicked view and forwards a choice to the adapter's
 * onItemClick: index 0 forwards 0, any other index forwards 1, then returns Unit.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ForecastClickListener implements Function1 {
   public final int index;
   public final HourlyForecastAdapter adapter;

   public ForecastClickListener(HourlyForecastAdapter adapter, int index) {
      this.index = index;
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object view) {
      switch (index) {
         case 0:
            this.adapter.onItemClick.invoke(0);
            return Unit.INSTANCE;
         default:
            this.adapter.onItemClick.invoke(1);
            return Unit.INSTANCE;
      }
   }
}
