/*
 * Bridges a Kotlin no-argument action to the TextView editor-action hook, so the soft keyboard's
 * action key triggers it.
 */
package app.ui.insets;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * The search box's IME action: runs the action (SearchSelectionCallback kind 0: drop focus, hide
 * the keyboard) and consumes the event.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Function0 action;

    public EditorActionListener(Function0 action) {
        this.action = action;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        action.invoke();
        // This fires for every action id and for Enter key events alike, and true marks the event
        // as handled.
        return true;
    }
}
