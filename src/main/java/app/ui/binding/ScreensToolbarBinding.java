/*
 * Wraps an already inflated toolbar view. bind casts it as the root and finds the back button and
 * title inside it; the private constructor makes bind the only way to build one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The screens' toolbar include (layout screens_toolbar: root, backBtn, title), built by bind(View). */
public final class ScreensToolbarBinding {
    public final ConstraintLayout root;
    public final ImageView backBtn;
    public final TextView title;

    /**
     * Private, so every instance comes from bind and its id lookups.
     */
    private ScreensToolbarBinding(ConstraintLayout root, ImageView backBtn, TextView title) {
        this.root = root;
        this.backBtn = backBtn;
        this.title = title;
    }

    public static ScreensToolbarBinding bind(View view) {
        // The view passed in must be a ConstraintLayout or the cast throws. The lookups search
        // only that view's subtree, so the ids must lie inside the toolbar, and an absent id
        // leaves the field null.
        return new ScreensToolbarBinding((ConstraintLayout) view,
                view.findViewById(com.talrevio.tech.roomtemperature.R.id.backBtn),
                view.findViewById(com.talrevio.tech.roomtemperature.R.id.title));
    }
}
