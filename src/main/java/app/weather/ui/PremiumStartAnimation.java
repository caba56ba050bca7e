/*
 * Starts a given Animation on the PremiumFragment's animatedView when run as a coroutine block.
 * The scope passed to invoke is ignored: create copies only the fragment and the animation into a
 * new instance. invokeSuspend makes the start call and returns without suspending.
 */
package app.weather.ui;

import android.view.animation.Animation;

import com.talrevio.tech.roomtemperature.presentation.fragments.PremiumFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class PremiumStartAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumFragment this$0;
    public final Animation animation;

    public PremiumStartAnimation(PremiumFragment premiumFragment, Animation animation, Continuation continuation) {
        super(2, continuation);
        this.this$0 = premiumFragment;
        this.animation = animation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumStartAnimation(this.this$0, this.animation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumStartAnimation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The binding is looked up when the block runs, not when it is created; startAnimation
        // replaces any animation already set on the view.
        this.this$0.getBinding().animatedView.startAnimation(this.animation);
        return Unit.INSTANCE;
    }
}
