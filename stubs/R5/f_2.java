package R5;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * The recovered code's name for Hilt's entry point ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint
 * (its holder class is package private, so through Hilt's public HiltWrapper_ interface): the component
 * that implements it is cast to it by the Hilt runtime (EntryPoints.get), so it extends it.
 */
public interface f_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
