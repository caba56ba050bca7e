/*
 * A Function0 whose invoke only returns Unit, whatever kind it is given at construction.
 */
package app.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The search screen's action for DialogHelper.show's one-button dialog (SearchActions kind 1):
 * the button only closes the dialog, so there is nothing more to run.
 */
public final class SearchDialogCallback implements Function0<Unit> {
    public final int kind;

    public SearchDialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
