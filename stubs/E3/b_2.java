package E3;

import android.view.View;

/**
 * The recovered code's name for androidx.viewbinding.ViewBindings (t = findChildViewById, arguments
 * swapped); hands on to app.views.ProgressionKt, which writes that helper out.
 */
public final class b_2 {
    private b_2() {}

    public static <T extends View> T t(int id, View rootView) {
        return app.views.ProgressionKt.findChildViewById(id, rootView);
    }
}
