/*
 * View click listener that pairs a dialog with a follow-up Kotlin action, for buttons that should
 * close the dialog before acting.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A dialog button: dismisses the dialog, then runs the action. The search upsell dialog uses kind 1
 * for its close icon and kind 2 for its go-premium card.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0 action;
    public final int kind;

    public DialogClickListener(Dialog dialog, Function0 action, int kind) {
        this.dialog = dialog;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the dialog is already closed even if the action throws or opens
        // another dialog.
        dialog.dismiss();
        action.invoke();
    }
}
