package app.views;

import android.view.View;

/**
 * The recovered code's name (as DashboardActions spells it) for
 * androidx.viewbinding.ViewBindings.findChildViewById, arguments swapped; hands on to
 * views.ProgressionKt, which writes that helper out.
 */
public final class ProgressionKt {
    private ProgressionKt() {}

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return views.ProgressionKt.findChildViewById(id, rootView);
    }
}
