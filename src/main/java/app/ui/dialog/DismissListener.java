/*
 * Adapts a dialog to a Kotlin one-argument click callback: each invoke dismisses the held dialog,
 * whatever view it is given, and returns Unit.
 */
package app.ui.dialog;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A click action on a dialog's button: kind 4 dismisses the dialog (the exit dialog's "No"). */
public final class DismissListener implements Function1<Object, Unit> {
    public final Dialog dialog;
    public final int kind;

    public DismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
