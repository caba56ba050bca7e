/*
 * Reacts to a Boolean visibility flag for the directions screen as a Kotlin suspend lambda. A
 * caller invokes it with the flag and a continuation. invoke builds a fresh handler through
 * create, which stores the flag, and then runs invokeSuspend at once. When the flag is true, the
 * sensor label is hidden and the fragment's sensors and compass are started; when it is false, the
 * sensor label is shown again.
 */
package app.weather.ui;

import android.widget.TextView;

import com.talrevio.tech.roomtemperature.presentation.fragments.DirectionsFragment;

import app.sensor.CompassListener;
import app.view.ViewHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DirectionsVisibilityHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DirectionsFragment fragment;
    /**
     * Set only by create from the lambda's argument, so each invocation works on its own copy of
     * the flag.
     */
    public boolean visible;

    public DirectionsVisibilityHandler(DirectionsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DirectionsVisibilityHandler handler = new DirectionsVisibilityHandler(fragment, completion);
        handler.visible = (Boolean) value;
        return handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Boolean visible = (Boolean) p1;
        // Unboxing makes a null flag throw before any handler is created.
        visible.booleanValue();
        DirectionsVisibilityHandler handler = (DirectionsVisibilityHandler) create(visible, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);

        // True hides the sensor label and then starts the sensors. The compass is started only
        // when the fragment holds one, using the fragment's activity.
        if (visible) {
            TextView tvSensor = fragment.getBinding().tvSensor;
            Intrinsics.checkNotNullExpressionValue(tvSensor, "tvSensor");
            ViewHelpers.hide(tvSensor);
            fragment.startSensors();

            CompassListener compassListener = fragment.compass;
            if (compassListener != null) {
                compassListener.start(fragment.requireActivity());
            }
        } else {
            TextView tvSensor = fragment.getBinding().tvSensor;
            Intrinsics.checkNotNullExpressionValue(tvSensor, "tvSensor");
            ViewHelpers.show(tvSensor);
        }
        return Unit.INSTANCE;
    }
}
