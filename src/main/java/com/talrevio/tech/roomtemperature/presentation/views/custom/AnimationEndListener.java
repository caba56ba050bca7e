/*
 * Adapts a Kotlin callback to Animator's listener and calls it only from onAnimationEnd; the other
 * three events are ignored.
 */
package com.talrevio.tech.roomtemperature.presentation.views.custom;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

/** Runs onEnd, when there is one, at the end of a gauge animation (kinds 3, 4, 5: View4, 5, 6). */
public final class AnimationEndListener implements Animator.AnimatorListener {
    public final Function0<?> onEnd;
    public final int kind;

    public AnimationEndListener(Function0<?> onEnd, int kind) {
        this.onEnd = onEnd;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after cancel, so onEnd runs when an animation is cut
        // short too; its result is discarded.
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
