/*
 * Restyles the Digital4 screen's Celsius, Fahrenheit and Kelvin tabs and labels for each emitted
 * temperature unit. create stores the unit in value, and invoke runs create and then
 * invokeSuspend. Unlike the analog meter 3 variant, invokeSuspend only recolors views and never
 * writes the unit to the fragment.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital4Fragment;

import app.ui.binding.Digital4Binding;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class Digital4ThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted unit, set by create and cast to TemperatureUnit only when it is read.
     */
    public Object value;
    public final Digital4Fragment this$0;

    public Digital4ThemeCoroutine(Digital4Fragment digital4Fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = digital4Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Digital4ThemeCoroutine digital4ThemeCoroutine = new Digital4ThemeCoroutine(this.this$0, continuation);
        digital4ThemeCoroutine.value = obj;
        return digital4ThemeCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Digital4ThemeCoroutine) create((TemperatureUnit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any view is changed.
        ResultKt.throwOnFailure(obj);
        // Ordinal 0 picks the Celsius tab, 1 the Fahrenheit tab and 2 the Kelvin tab; a higher
        // ordinal throws below.
        int ordinal = ((TemperatureUnit) this.value).ordinal();
        // Highlight the tab and label of the selected unit
        if (ordinal == 0) {
            // All six views are set in every branch, so the previous highlight is always replaced;
            // requireContext throws if the fragment is detached.
            Digital4Binding binding = this.this$0.getBinding();
            // The chosen tab takes a drawable background. The other tabs take a color that the
            // chosen label reuses as its text color, while the unchosen labels get a second color.
            binding.celsiusTab.setBackgroundResource(2131230999);
            binding.fahrenheitTab.setBackgroundColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.kelvinTab.setBackgroundColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.celsiusLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.fahrenheitLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100591));
            binding.kelvinLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100591));
        } else if (ordinal == 1) {
            Digital4Binding binding = this.this$0.getBinding();
            binding.fahrenheitTab.setBackgroundResource(2131230999);
            binding.celsiusTab.setBackgroundColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.kelvinTab.setBackgroundColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.celsiusLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100591));
            binding.fahrenheitLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.kelvinLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100591));
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            Digital4Binding binding = this.this$0.getBinding();
            binding.kelvinTab.setBackgroundResource(2131230999);
            binding.fahrenheitTab.setBackgroundColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.celsiusTab.setBackgroundColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
            binding.celsiusLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100591));
            binding.fahrenheitLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100591));
            binding.kelvinLabel.setTextColor(ContextCompat.getColor(this.this$0.requireContext(), 2131100616));
        }
        return Unit.INSTANCE;
    }
}
