package app.weather.ui;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns pieces taken from the host activity rather than the fragment, so ViewModels built from
 * them are scoped to the activity. requireActivity throws IllegalStateException if the fragment is
 * not attached.
 */
public final class FragmentActivityStoreAccessor extends Lambda implements Function0 {
   public final int classId;
   public final Fragment fragment;

   public FragmentActivityStoreAccessor(Fragment fragment, int classId) {
      super(0);
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Ids follow a cycle of three: a remainder of 0 returns the ViewModelStore, 1 the creation
      // extras, and 2 calls q(). The default catches 29 and above and negatives alike, so the
      // cycle breaks from 30 on, where every id calls q().
      switch(this.classId) {
      case 0:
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
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      }
   }
}
