package Q5;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The recovered code's name for Hilt's entry point HiltViewModelFactory.ViewModelFactoriesEntryPoint: the component that
 * implements it is cast to it by the Hilt runtime (EntryPoints.get), so it extends it.
 */
public interface f_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
