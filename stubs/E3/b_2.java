package E3;

import android.view.View;
import android.view.ViewGroup;

/**
 * The recovered code's name for androidx.viewbinding.ViewBindings.findChildViewById (arguments
 * swapped). That artifact is not on Maven Central, so its few lines are written out here: the
 * first direct child of the root that holds a view with the id.
 */
public final class b_2 {
    private b_2() {}

    @SuppressWarnings("unchecked")
    public static <T extends View> T t(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) return (T) view;
        }
        return null;
    }
}
