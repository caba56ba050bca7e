package Q5;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The recovered code's name for Hilt's entry point DefaultViewModelFactories.FragmentEntryPoint: the component that
 * implements it is cast to it by the Hilt runtime (EntryPoints.get), so it extends it.
 */
public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
}
