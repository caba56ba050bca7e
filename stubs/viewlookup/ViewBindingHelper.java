package viewlookup;

import android.view.View;

/**
 * The recovered code's name for androidx.viewbinding.ViewBindings (findChildViewById, arguments
 * swapped); hands on to views.ProgressionKt, which writes that library member out.
 */
public final class ViewBindingHelper {
    private ViewBindingHelper() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return views.ProgressionKt.findChildViewById(id, rootView);
    }
}
