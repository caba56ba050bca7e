/*
 * Restyles the thermameter readout for each TemperatureUnit value, as a Kotlin suspend lambda.
 * invoke stores the unit in a fresh instance through create and runs invokeSuspend, which never
 * suspends. Ordinals 0, 1 and 2 each pick one segment and one ring to highlight and reset the
 * others. Each branch also sets the temperature text size from a dimension resource.
 */
package app.weather.ui;

import android.util.TypedValue;
import androidx.core.content.ContextCompat;
import com.talrevio.tech.roomtemperature.presentation.fragments.ThermameteFragment;
import app.ui.binding.ThermameterBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThermameteStateStyling extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The TemperatureUnit passed to create; invokeSuspend branches on its ordinal.
     */
    public Object unit;
    public final ThermameteFragment fragment;

    public ThermameteStateStyling(ThermameteFragment thermameteFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = thermameteFragment;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        ThermameteStateStyling thermameteStateStyling = new ThermameteStateStyling(this.fragment, continuation);
        thermameteStateStyling.unit = input;
        return thermameteStateStyling;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((ThermameteStateStyling) create((TemperatureUnit) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TemperatureUnit temperatureUnit = (TemperatureUnit) this.unit;
        ThermameteFragment fragment = this.fragment;
        int ordinal = temperatureUnit.ordinal();
        // Ordinal 0 gives segment2 background resource 2131100574 and ring1 stroke width 1, while
        // segment1 and segment3 get colour 2131100487 and rings 2 and 3 get width 0. The
        // highlighted pair differs by branch: ordinal 1 pairs segment1 with ring2, and ordinal 2
        // pairs segment3 with ring3.
        if (ordinal == 0) {
            ThermameterBinding thermameterBinding = fragment.getBinding();
            // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX. Ordinals 0 and
            // 1 share dimension 2131165438, while ordinal 2 uses 2131165327.
            thermameterBinding.temperatureText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165438));
            thermameterBinding.segment2.setBackgroundResource(2131100574);
            thermameterBinding.ring1.setStrokeWidth(1);
            thermameterBinding.ring2.setStrokeWidth(0);
            thermameterBinding.ring3.setStrokeWidth(0);
            // requireContext throws IllegalStateException if the fragment is detached when a unit
            // arrives.
            thermameterBinding.segment1.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100487));
            thermameterBinding.segment3.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100487));
        } else if (ordinal == 1) {
            ThermameterBinding thermameterBinding = fragment.getBinding();
            thermameterBinding.temperatureText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165438));
            thermameterBinding.segment1.setBackgroundResource(2131100574);
            thermameterBinding.ring1.setStrokeWidth(0);
            thermameterBinding.ring3.setStrokeWidth(0);
            thermameterBinding.ring2.setStrokeWidth(1);
            thermameterBinding.segment2.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100487));
            thermameterBinding.segment3.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100487));
        } else {
            // An ordinal beyond 2 throws NoWhenBranchMatchedException, so a new TemperatureUnit
            // needs its own branch here.
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            ThermameterBinding thermameterBinding = fragment.getBinding();
            thermameterBinding.temperatureText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165327));
            thermameterBinding.segment3.setBackgroundResource(2131100574);
            thermameterBinding.ring1.setStrokeWidth(0);
            thermameterBinding.ring2.setStrokeWidth(0);
            thermameterBinding.ring3.setStrokeWidth(1);
            thermameterBinding.segment1.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100487));
            thermameterBinding.segment2.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100487));
        }
        return Unit.INSTANCE;
    }
}
