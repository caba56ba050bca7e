package factories;

import com.talrevio.tech.roomtemperature.presentation.fragments.BoardingFragment;

import app.weather.ui.BoardingActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click lambda of the onboarding host. Mode 3: the "skip" text does what the pages' Skip does,
 * the one-button dialog and then the end of onboarding.
 */
public final class DismissListener implements Function1 {
    public final int mode;
    public final Object owner;

    public DismissListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object view) {
        new BoardingActions((BoardingFragment) this.owner, 1).invoke();
        return Unit.INSTANCE;
    }
}
