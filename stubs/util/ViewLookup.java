package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Names androidx.viewbinding.ViewBindings (findChildViewById, arguments swapped). The viewbinding
 * artifact is not on this build's class path, so this does what its findChildViewById does.
 */
public final class ViewLookup {
    private ViewLookup() {}

    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
