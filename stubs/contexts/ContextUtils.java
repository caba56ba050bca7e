package contexts;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** The recovered code's name for Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled. */
public final class ContextUtils {
    private ContextUtils() {}

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isCreatedBefore(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
