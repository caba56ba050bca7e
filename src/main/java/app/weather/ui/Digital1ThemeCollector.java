/*
 * Restyles the three cards and three labels of a Digital1Fragment to mark the current
 * TemperatureUnit, each time a unit value is delivered to this coroutine body. create stores the
 * unit in value, and invokeSuspend reads it back through its ordinal: ordinal n highlights card
 * n+1. Every branch sets all six views, so the previous highlight is overwritten without being
 * tracked.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;
import com.talrevio.tech.roomtemperature.presentation.fragments.Digital1Fragment;

import app.ui.binding.Digital1FragmentBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class Digital1ThemeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The TemperatureUnit being applied; create sets it and invokeSuspend casts it back.
     */
    public Object value;
    public final Digital1Fragment fragment;

    public Digital1ThemeCollector(Digital1Fragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Digital1ThemeCollector collector = new Digital1ThemeCollector(this.fragment, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create makes a new instance for each call, so each delivered unit gets its own value
        // field.
        return ((Digital1ThemeCollector) create((TemperatureUnit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any view is touched.
        ResultKt.throwOnFailure(obj);
        int ordinal = ((TemperatureUnit) this.value).ordinal();
        Digital1Fragment frag = this.fragment;
        // Only ordinals 0, 1 and 2 are handled; any higher ordinal reaches the
        // NoWhenBranchMatchedException below.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                // Ordinal 2: card3 takes the factory_selected_background drawable and card1 and
                // card2 go back to bg_color; the selected card's label text3 gets bg_color while
                // text1 and text2 get red_temp_card.
                Digital1FragmentBinding binding = frag.getBinding();
                // setBackgroundResource and setBackgroundColor both replace the view's background,
                // so a drawable left by an earlier unit on another card is cleared by the color
                // calls that follow.
                binding.card3.setBackgroundResource(com.talrevio.tech.roomtemperature.R.drawable.factory_selected_background);
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so these colors resolve only while it is attached.
                int cardColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.bg_color);
                binding.card2.setBackgroundColor(cardColor);
                int otherCardColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.bg_color);
                binding.card1.setBackgroundColor(otherCardColor);
                int firstTextColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.red_temp_card);
                binding.text1.setTextColor(firstTextColor);
                int secondTextColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.red_temp_card);
                binding.text2.setTextColor(secondTextColor);
                int thirdTextColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.bg_color);
                binding.text3.setTextColor(thirdTextColor);
            } else {
                // Ordinal 1: the same pattern centred on card2 and text2, with card1, card3, text1
                // and text3 as the unselected set.
                Digital1FragmentBinding binding = frag.getBinding();
                binding.card2.setBackgroundResource(com.talrevio.tech.roomtemperature.R.drawable.factory_selected_background);
                int cardColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.bg_color);
                binding.card1.setBackgroundColor(cardColor);
                int otherCardColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.bg_color);
                binding.card3.setBackgroundColor(otherCardColor);
                int firstTextColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.red_temp_card);
                binding.text1.setTextColor(firstTextColor);
                int secondTextColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.bg_color);
                binding.text2.setTextColor(secondTextColor);
                int thirdTextColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.red_temp_card);
                binding.text3.setTextColor(thirdTextColor);
            }
        } else {
            // Ordinal 0: card1 and text1 form the selected pair, and card2, card3, text2 and text3
            // take the unselected colors.
            Digital1FragmentBinding view = frag.getBinding();
            view.card1.setBackgroundResource(com.talrevio.tech.roomtemperature.R.drawable.factory_selected_background);
            int bgColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.bg_color);
            view.card2.setBackgroundColor(bgColor);
            int otherBgColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.bg_color);
            view.card3.setBackgroundColor(otherBgColor);
            int textColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.bg_color);
            view.text1.setTextColor(textColor);
            int secondTextColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.red_temp_card);
            view.text2.setTextColor(secondTextColor);
            int thirdTextColor = ContextCompat.getColor(frag.requireContext(), com.talrevio.tech.roomtemperature.R.color.red_temp_card);
            view.text3.setTextColor(thirdTextColor);
        }
        return Unit.INSTANCE;
    }
}
