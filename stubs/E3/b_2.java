package E3;

import android.view.View;

import views.ProgressionKt;

/**
 * The recovered code's name for androidx.viewbinding.ViewBindings.findChildViewById (arguments
 * swapped): t is views.ProgressionKt.findChildViewById, which writes it out.
 */
public final class b_2 {
    private b_2() {}

    public static <T extends View> T t(int id, View rootView) {
        return ProgressionKt.findChildViewById(id, rootView);
    }
}
