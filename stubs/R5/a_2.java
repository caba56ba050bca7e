package R5;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The recovered code's name for Hilt's entry point ActivityComponentManager.ActivityComponentBuilderEntryPoint: the component that
 * implements it is cast to it by the Hilt runtime (EntryPoints.get), so it extends it.
 */
public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
