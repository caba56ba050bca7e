/*
 * A back-press callback that starts enabled and calls its Function0 action each time back is
 * handled. It never disables itself, so it keeps intercepting back until its owner disables or
 * removes it.
 */
package app.weather.ui;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/** A back-press handler (always enabled) that runs the given action. */
public final class BackCallback extends OnBackPressedCallback {
    public final Function0 action;

    public BackCallback(Function0 action) {
        super(true);
        this.action = action;
    }

    @Override
    public void handleOnBackPressed() {
        // The action runs once per handled back press, and its return value is ignored.
        action.invoke();
    }
}
