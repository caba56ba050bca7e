package R5;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The recovered code's name for Hilt's entry point FragmentComponentManager.FragmentComponentBuilderEntryPoint: the component that
 * implements it is cast to it by the Hilt runtime (EntryPoints.get), so it extends it.
 */
public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
