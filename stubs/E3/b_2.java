package E3;

import android.view.View;
import android.view.ViewGroup;

/**
 * The recovered code's name for androidx.viewbinding.ViewBindings; t is findChildViewById with its
 * arguments swapped. The viewbinding artifact is not on the class path, so its few lines are
 * repeated here: the first view with the id under one of the root's children.
 */
public final class b_2 {
    private b_2() {}

    @SuppressWarnings("unchecked")
    public static <T extends View> T t(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
