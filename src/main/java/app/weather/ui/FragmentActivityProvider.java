/*
 * Hands back, on each call, one of three ViewModel parts from the fragment's host activity, chosen
 * by the integer given at construction. Code 0 gives the view-model store, 1 the default creation
 * extras, and any other value the default provider factory.
 */
package app.weather.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityProvider extends Lambda implements Function0 {
    public final int actionId;
    public final Fragment fragment;

    public FragmentActivityProvider(Fragment fragment, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int action = this.actionId;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so every branch must only run while it is.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
