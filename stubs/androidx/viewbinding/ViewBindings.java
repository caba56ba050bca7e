package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * androidx.viewbinding.ViewBindings (artifact androidx.databinding:viewbinding), which is not on
 * this build's class path, so its one member the app calls is written out here: the first direct
 * child of the root that holds a view with the id.
 */
public final class ViewBindings {
    private ViewBindings() {}

    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
