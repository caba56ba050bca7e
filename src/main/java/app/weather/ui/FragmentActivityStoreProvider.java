/*
 * Supplies the ViewModelStore, the default creation extras or the default factory of the
 * fragment's host activity, chosen by a fixed action id. Handing these to a ViewModel lookup makes
 * the fragment share ViewModels with its activity and with any other fragment that uses the same
 * store. Each invoke reads the activity again instead of caching it.
 */
package app.weather.ui;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityStoreProvider extends Lambda implements Function0 {
   /**
    * Fixed at construction; the grouping in invoke shows which of the three objects it selects.
    */
   public final int action;
   public final Fragment fragment;

   public FragmentActivityStoreProvider(Fragment fragment, int action) {
      // Arity 0 matches Function0, since invoke takes no arguments.
      super(0);
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // The cases repeat in groups of three: ids 0, 3, 6, … give the ViewModelStore, ids 1, 4, 7,
      // … give the creation extras, and ids 2, 5, 8, … the factory. Every id from 29 up, and any
      // negative id, falls to the factory, so 30 does not return a store.
      switch(this.action) {
      case 0:
         // Because this is the activity's store, ViewModels created through it outlive this
         // fragment and are cleared together with the activity.
         return this.fragment.requireActivity().getViewModelStore();
      case 1:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 2:
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 3:
         return this.fragment.requireActivity().getViewModelStore();
      case 4:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 5:
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 6:
         return this.fragment.requireActivity().getViewModelStore();
      case 7:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 8:
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 9:
         return this.fragment.requireActivity().getViewModelStore();
      case 10:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 11:
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 12:
         return this.fragment.requireActivity().getViewModelStore();
      case 13:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 14:
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 15:
         return this.fragment.requireActivity().getViewModelStore();
      case 16:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 17:
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 18:
         return this.fragment.requireActivity().getViewModelStore();
      case 19:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 20:
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 21:
         return this.fragment.requireActivity().getViewModelStore();
      case 22:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 23:
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 24:
         return this.fragment.requireActivity().getViewModelStore();
      case 25:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 26:
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 27:
         return this.fragment.requireActivity().getViewModelStore();
      case 28:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      default:
         // Worked case: 29 = 3·9 + 2, so the factory is the group the pattern expects; 31 also
         // gets the factory here, even though its remainder is 1.
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      }
   }
}
