/*
 * Adapts a one-argument click callback to the onboarding skip action by running BoardingActions
 * with id 1 on the held fragment.
 */
package app.weather.ui;

import com.talrevio.tech.roomtemperature.presentation.fragments.BoardingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click action of the onboarding host's "skip" text: it does what the pages' Skip does, the
 * one-button dialog and then the end of onboarding.
 */
public final class BoardingSkipListener implements Function1 {
    public final BoardingFragment fragment;

    public BoardingSkipListener(BoardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        // The clicked view is never read; each click builds a fresh BoardingActions.
        new BoardingActions(fragment, 1).invoke();
        return Unit.INSTANCE;
    }
}
