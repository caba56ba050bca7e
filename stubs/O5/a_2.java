package O5;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The recovered code's name for Hilt's entry point FragmentGetContextFix.FragmentGetContextFixEntryPoint: the component that
 * implements it is cast to it by the Hilt runtime (EntryPoints.get), so it extends it.
 */
public interface a_2 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
