/*
 * Handles each Boolean it receives as a coroutine step that updates the wind-direction screen. For
 * true it hides the sensor notice, starts the fragment's sensors and, if there is a compass
 * listener, attaches it to the host activity. For false it shows the notice again. invoke builds a
 * new instance through create that stores the value in visible and then runs invokeSuspend on it,
 * so each value is handled by its own copy, and only the fragment is shared.
 */
package app.weather.ui;

import android.widget.TextView;

import app.sensor.CompassListener;
import app.view.ViewHelpers;
import kotlin.Unit;
import com.talrevio.tech.roomtemperature.presentation.fragments.WindDirectionFragment;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SensorVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WindDirectionFragment fragment;
    /**
     * Set by create from the received Boolean and read once by invokeSuspend.
     */
    public boolean visible;

    public SensorVisibilityCollector(WindDirectionFragment windDirectionFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = windDirectionFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casting obj to Boolean and unboxing it in create fail when the value is null or not a
        // Boolean.
        return ((SensorVisibilityCollector) create((Boolean) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SensorVisibilityCollector sensorVisibilityCollector = new SensorVisibilityCollector(this.fragment, continuation);
        sensorVisibilityCollector.visible = ((Boolean) obj).booleanValue();
        return sensorVisibilityCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result holds a failure; nothing after it suspends, so the body
        // finishes in one call.
        ResultKt.throwOnFailure(obj);
        boolean isVisible = this.visible;
        WindDirectionFragment windDirectionFragment = this.fragment;
        if (isVisible) {
            TextView textView = windDirectionFragment.getBinding().tvSensor;
            Intrinsics.checkNotNullExpressionValue(textView, "tvSensor");
            ViewHelpers.hide(textView);
            // Sensors start before the compass check, so they run even when no compass listener
            // exists.
            windDirectionFragment.startSensors();
            CompassListener compassListener = windDirectionFragment.compass;
            if (compassListener == null) {
                // With no compass listener the step ends here, and the notice stays hidden.
                return Unit.INSTANCE;
            }
            compassListener.attach(windDirectionFragment.requireActivity());
        } else {
            TextView textView2 = windDirectionFragment.getBinding().tvSensor;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvSensor");
            ViewHelpers.show(textView2);
        }
        return Unit.INSTANCE;
    }
}
