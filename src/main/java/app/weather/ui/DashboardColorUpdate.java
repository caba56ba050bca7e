/*
 * Restyles the dashboard's three mode buttons whenever a MeterMode value arrives, as a Kotlin
 * suspend lambda that takes the mode and a continuation. invoke builds a fresh copy through
 * create, which stores the mode in state, then runs invokeSuspend. invokeSuspend reads the mode's
 * ordinal and recolours the binding's analog, digital and thermameter text and card views so that
 * exactly one pair looks selected. The body never suspends and returns Unit.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment;
import app.ui.binding.MainBinding;
import app.viewmodel.MeterMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class DashboardColorUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MeterMode passed to create and is read once by invokeSuspend. Each create call
     * returns a new instance, so a later value never overwrites an earlier instance's state.
     */
    public Object state;
    public final DashboardFragment fragment;

    public DashboardColorUpdate(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        DashboardColorUpdate dashboardColorUpdate = new DashboardColorUpdate(this.fragment, continuation);
        dashboardColorUpdate.state = input;
        return dashboardColorUpdate;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // The cast to MeterMode fails with ClassCastException if a caller passes any other type,
        // before any view is touched.
        return ((DashboardColorUpdate) create((MeterMode) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke passes Unit, which is not a
        // failure, so nothing is thrown on that path.
        ResultKt.throwOnFailure(result);
        MeterMode colorState = (MeterMode) this.state;
        int ordinal = colorState.ordinal();
        DashboardFragment fragment = this.fragment;
        // Ordinal 0 selects the analog pair. Its text gets colour id 2131099717, and its card gets
        // 2131100616, the same id the two other texts get, while their cards become transparent.
        // Branches 1 and 2 repeat this pattern for digital and thermameter.
        if (ordinal == 0) {
            // Each requireContext call throws IllegalStateException if the fragment has been
            // detached from its context when a mode arrives.
            MainBinding binding = fragment.getBinding();
            binding.analogText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099717));
            binding.thermameterText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.digitalText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.thermameterBtn.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
            binding.digitalBtn.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
            binding.analogBtn.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
        } else if (ordinal == 1) {
            MainBinding binding = fragment.getBinding();
            binding.digitalText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099717));
            binding.analogText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.thermameterText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.analogBtn.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
            binding.thermameterBtn.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
            binding.digitalBtn.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
        } else {
            // A MeterMode ordinal beyond 2 ends here with NoWhenBranchMatchedException, so adding
            // a mode needs a new branch above.
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            MainBinding binding = fragment.getBinding();
            binding.thermameterText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099717));
            binding.analogText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.digitalText.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
            binding.analogBtn.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
            binding.digitalBtn.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
            binding.thermameterBtn.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131100616));
        }
        return Unit.INSTANCE;
    }
}
