/*
 * Highlights whichever of three unit options matches each TemperatureUnit emission on
 * Digital3Fragment. invoke casts the value, and create stores it in state on a new instance bound
 * to the same fragment. invokeSuspend then runs straight through with Unit and branches on the
 * enum's ordinal. Each branch writes all three containers and all three texts. So the result
 * depends only on the latest unit, never on which option was highlighted before.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital3Fragment;
import app.ui.binding.Digital3Binding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run for each TemperatureUnit value; it restyles the Digital3 unit options. Unlike
 * the analog collectors, it does not store the unit on the fragment.
 */
public final class Digital3UnitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Digital3Fragment fragment;
    /**
     * Set only by create. A null here makes the ordinal call below throw NullPointerException.
     */
    public Object state;

    public Digital3UnitCollector(Digital3Fragment digital3Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = digital3Fragment;
    }

    /**
     * The cast throws ClassCastException if the flow emits anything other than TemperatureUnit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every value gets a fresh instance through create, which runs at once with Unit.
        Digital3UnitCollector digital3UnitCollector = (Digital3UnitCollector) create((TemperatureUnit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        digital3UnitCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Digital3UnitCollector digital3UnitCollector = new Digital3UnitCollector(this.fragment, continuation);
        digital3UnitCollector.state = obj;
        return digital3UnitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Ordinal 0 maps to root2/text1, ordinal 1 to root3/text2 and ordinal 2 to root4/text3.
        // The selected container gets the drawable resource, and the others share one colour. The
        // selected text takes that colour id, and the other texts take the second id.
        int ordinal = ((TemperatureUnit) this.state).ordinal();
        Digital3Fragment digital3Fragment = this.fragment;
        // highlight the selected unit option and reset the other two
        if (ordinal != 0) {
            // A non-zero ordinal goes down these nested tests until it matches 1 or 2.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal above 2 throws, so a new TemperatureUnit constant needs a branch
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                Digital3Binding binding = digital3Fragment.getBinding();
                // Only the selected container gets the drawable resource. The other two get a
                // plain colour, which replaces whatever background drawable they had from an
                // earlier selection.
                binding.root4.setBackgroundResource(2131230999);
                // requireContext throws if the fragment has been detached.
                int color = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100616);
                binding.root3.setBackgroundColor(color);
                int color1 = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100616);
                binding.root2.setBackgroundColor(color1);
                int color2 = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100591);
                // For ordinal 2, text1 and text2 take the second colour id, and text3 takes the
                // first, matching the highlight on root4.
                binding.text1.setTextColor(color2);
                int color3 = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100591);
                binding.text2.setTextColor(color3);
                int color4 = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100616);
                binding.text3.setTextColor(color4);
            } else {
                Digital3Binding binding = digital3Fragment.getBinding();
                // Ordinal 1 highlights root3, and root2 and root4 are reset to the plain colour.
                binding.root3.setBackgroundResource(2131230999);
                int color = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100616);
                binding.root2.setBackgroundColor(color);
                int color1 = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100616);
                binding.root4.setBackgroundColor(color1);
                int color2 = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100591);
                binding.text1.setTextColor(color2);
                int color3 = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100616);
                // Only text2, which pairs with root3, takes the first colour id in this branch.
                binding.text2.setTextColor(color3);
                int color4 = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100591);
                binding.text3.setTextColor(color4);
            }
        } else {
            Digital3Binding binding = digital3Fragment.getBinding();
            // Ordinal 0, the first declared TemperatureUnit constant, highlights root2.
            binding.root2.setBackgroundResource(2131230999);
            int color = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100616);
            binding.root3.setBackgroundColor(color);
            int color1 = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100616);
            binding.root4.setBackgroundColor(color1);
            int color2 = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100616);
            // text1 pairs with root2, so it alone takes the first colour id, and text2 and text3
            // take the second.
            binding.text1.setTextColor(color2);
            int color3 = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100591);
            binding.text2.setTextColor(color3);
            int color4 = ContextCompat.getColor(digital3Fragment.requireContext(), 2131100591);
            binding.text3.setTextColor(color4);
        }
        return Unit.INSTANCE;
    }
}
