/*
 * Updates the directions screen for one ApiStates value. Failure and Loading put placeholder text
 * in the wind direction and speed fields. Success picks a compass icon from the reported wind
 * direction and then launches DirectionsStateCollector with the same state. create makes a new
 * instance per emitted state and stores that state in L$0, which invokeSuspend reads back. The
 * constructor's scope is copied into every instance, so every follow-up launch goes to that one
 * scope.
 */
package app.weather.ui;

import android.widget.ImageView;

import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.Current;
import com.talrevio.tech.roomtemperature.data.remote.models.currentweather.CurrentWeatherResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.DirectionsFragment;

import kotlin.NoWhenBranchMatchedException;
import app.ui.binding.InfoBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

public final class DirectionsWindIconCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiStates value being handled, set by create.
     */
    public Object L$0;
    public final DirectionsFragment this$0;
    /**
     * Parent scope for the follow-up launch on Success; create passes it on unchanged to each new
     * instance.
     */
    public final CoroutineScope scope;

    public DirectionsWindIconCollector(DirectionsFragment directionsFragment, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.this$0 = directionsFragment;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DirectionsWindIconCollector directionsWindIconCollector = new DirectionsWindIconCollector(this.this$0, this.scope, continuation);
        directionsWindIconCollector.L$0 = obj;
        return directionsWindIconCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an ApiStates value; any other type fails the cast.
        return ((DirectionsWindIconCollector) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) L$0;
        // Any state that is not Failure, Loading or Success throws NoWhenBranchMatchedException, so a new
        // ApiStates subtype needs its own branch here.
        boolean z = apiStates instanceof ApiStates.Failure;
        DirectionsFragment directionsFragment = this.this$0;
        if (z) {
            // Failure and Loading change only the two text fields and leave the compass image as
            // it was.
            InfoBinding infoBinding = directionsFragment.getBinding();
            infoBinding.windDirection.setText("--");
            infoBinding.windSpeed.setText("--");
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            InfoBinding infoBinding = directionsFragment.getBinding();
            infoBinding.windDirection.setText("Loading");
            infoBinding.windSpeed.setText("Loading");
        } else if (apiStates instanceof ApiStates.Success) {
            ImageView imageView = directionsFragment.getBinding().compassImage;
            CurrentWeatherResponse data = (CurrentWeatherResponse) ((ApiStates.Success) apiStates).getData();
            // A null response or a null current block leaves wind_dir null, so the switch is
            // skipped and the default icon is used.
            Current current = data != null ? data.getCurrent() : null;
            // Compass icon for the wind direction; unknown directions keep the default icon
            int i = 2131231263;
            String wind_dir = current != null ? current.getWind_dir() : null;
            if (wind_dir != null) {
                // The switch first matches on the hash, then equals confirms the exact string,
                // since different strings can share a hash; for example "NE" hashes to 78*31+69 =
                // 2487.
                switch (wind_dir.hashCode()) {
                    case 69:
                        if (!wind_dir.equals("E")) {
                            break;
                        }
                        i = 2131230985;
                        break;
                    case 78:
                        // The equals result is not used here, so "N" keeps the initial icon value,
                        // and "NNE" and "NNW" below do the same.
                        wind_dir.equals("N");
                        break;
                    case 83:
                        if (!wind_dir.equals("S")) {
                            break;
                        }
                        i = 2131231318;
                        break;
                    case 87:
                        if (!wind_dir.equals("W")) {
                            break;
                        }
                        i = 2131231444;
                        break;
                    case 2487:
                        if (!wind_dir.equals("NE")) {
                            break;
                        }
                        i = 2131231264;
                        break;
                    case 2505:
                        if (!wind_dir.equals("NW")) {
                            break;
                        }
                        i = 2131231265;
                        break;
                    case 2642:
                        if (!wind_dir.equals("SE")) {
                            break;
                        }
                        i = 2131231319;
                        break;
                    case 2660:
                        if (!wind_dir.equals("SW")) {
                            break;
                        }
                        i = 2131231320;
                        break;
                    // Three-letter directions reuse a neighbour's icon: ENE takes NE's, ESE takes
                    // E's, SSE takes SE's, SSW takes S's, WNW takes W's and WSW takes SW's.
                    case 68796:
                        if (!wind_dir.equals("ENE")) {
                            break;
                        }
                        i = 2131231264;
                        break;
                    case 68951:
                        if (!wind_dir.equals("ESE")) {
                            break;
                        }
                        i = 2131230985;
                        break;
                    case 77445:
                        wind_dir.equals("NNE");
                        break;
                    case 77463:
                        wind_dir.equals("NNW");
                        break;
                    case 82405:
                        if (!wind_dir.equals("SSE")) {
                            break;
                        }
                        i = 2131231319;
                        break;
                    case 82423:
                        if (!wind_dir.equals("SSW")) {
                            break;
                        }
                        i = 2131231318;
                        break;
                    case 86112:
                        if (!wind_dir.equals("WNW")) {
                            break;
                        }
                        i = 2131231444;
                        break;
                    case 86267:
                        if (!wind_dir.equals("WSW")) {
                            break;
                        }
                        i = 2131231320;
                        break;
                }
            }
            // The icon is set before the follow-up coroutine is launched.
            imageView.setImageResource(i);
            // The follow-up collector receives this same Success state. It runs in this state's
            // scope, which collectLatest cancels when the next state arrives.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DirectionsStateCollectorKt.DirectionsStateCollector(directionsFragment, apiStates, cont));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Completes without suspending; the follow-up collector keeps running on its own.
        return Unit.INSTANCE;
    }
}
