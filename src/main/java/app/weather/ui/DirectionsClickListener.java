/*
 * Turns view clicks on the directions screen into actions chosen by mode. Mode 0 sets the view
 * model's visibilityFlow to true, mode 1 sets it to false, and any other mode navigates up with
 * the fragment's NavController. Each path null-checks the clicked View and returns Unit.
 */
package app.weather.ui;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

import com.talrevio.tech.roomtemperature.presentation.fragments.DirectionsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DirectionsClickListener implements Function1 {
    public final int mode;
    public final DirectionsFragment fragment;

    public DirectionsClickListener(DirectionsFragment directionsFragment, int mode) {
        this.mode = mode;
        this.fragment = directionsFragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0:
                View view = (View) input;
                // checkNotNullParameter throws NullPointerException naming "it" when the clicked
                // view is null, before the flow is touched.
                Intrinsics.checkNotNullParameter(view, "it");
                MutableStateFlow mutableStateFlow = this.fragment.getViewModel().visibilityFlow;
                mutableStateFlow.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) input;
                Intrinsics.checkNotNullParameter(view2, "it");
                MutableStateFlow mutableStateFlow2 = this.fragment.getViewModel().visibilityFlow;
                mutableStateFlow2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                View view3 = (View) input;
                Intrinsics.checkNotNullParameter(view3, "it");
                // findNavController throws IllegalStateException if the fragment is not hosted
                // inside a NavHostFragment.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
