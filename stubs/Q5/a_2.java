package Q5;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The recovered code's name for Hilt's entry point DefaultViewModelFactories.ActivityEntryPoint: the component that
 * implements it is cast to it by the Hilt runtime (EntryPoints.get), so it extends it.
 */
public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint {
}
