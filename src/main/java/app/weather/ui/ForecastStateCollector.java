/*
 * Renders one forecast ApiStates value on the forecast screen. Failure shows a text dialog with
 * the error message and hides both the progress bar and the list. Loading shows only the progress
 * bar, and Success shows the list, filled with each hourly entry of each forecast day. create
 * makes a new instance per emitted state and stores the state in L$0 for invokeSuspend.
 */
package app.weather.ui;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Forecast;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Forecastday;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.Hour;
import com.talrevio.tech.roomtemperature.data.remote.models.forecast.WeatherForecastResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.ForecastFragment;

import androidx.fragment.app.FragmentActivity;
import app.util.DialogHelper;
import app.view.ViewHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ForecastStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiStates value handled by this run, written by create.
     */
    public Object L$0;
    public final ForecastFragment this$0;

    public ForecastStateCollector(ForecastFragment forecastFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = forecastFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ForecastStateCollector forecastStateCollector = new ForecastStateCollector(this.this$0, continuation);
        forecastStateCollector.L$0 = obj;
        return forecastStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an ApiStates value, or the cast fails.
        return ((ForecastStateCollector) create((ApiStates) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) L$0;
        boolean z = apiStates instanceof ApiStates.Failure;
        ForecastFragment forecastFragment = this.this$0;
        if (z) {
            // requireActivity throws if the fragment is not attached to an activity, so the dialog
            // is only shown while it is attached.
            FragmentActivity requireActivity = forecastFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // The two dialog callbacks are ForecastActions on the same fragment, told apart only
            // by the integers 1 and 2.
            DialogHelper.showTextDialog(requireActivity, ((ApiStates.Failure) apiStates).getMsg(), new ForecastActions(forecastFragment, 1), new ForecastActions(forecastFragment, 2));
            ProgressBar progressBar = forecastFragment.getBinding().progress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "loadingBars");
            // Both views are hidden on failure, so only the dialog stays visible.
            ViewHelpers.hide(progressBar);
            RecyclerView recyclerView = forecastFragment.getBinding().recycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            ViewHelpers.hide(recyclerView);
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            ProgressBar progressBar2 = forecastFragment.getBinding().progress;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "loadingBars");
            ViewHelpers.show(progressBar2);
            RecyclerView recyclerView2 = forecastFragment.getBinding().recycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
            // The list is hidden while loading, so entries from an earlier Success are not shown
            // next to the progress bar.
            ViewHelpers.hide(recyclerView2);
        } else if (apiStates instanceof ApiStates.Success) {
            ProgressBar progressBar3 = forecastFragment.getBinding().progress;
            Intrinsics.checkNotNullExpressionValue(progressBar3, "loadingBars");
            ViewHelpers.hide(progressBar3);
            RecyclerView recyclerView3 = forecastFragment.getBinding().recycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
            ViewHelpers.show(recyclerView3);
            // Orientation 0 is LinearLayoutManager's horizontal layout, with no reversed order; a
            // new manager is set on each Success.
            forecastFragment.getBinding().recycler.setLayoutManager(new LinearLayoutManager(forecastFragment.requireContext(), 0, false));
            // Entries are added day by day and hour by hour within each day; for example, two days
            // of 24 hours each give 48 items, all of the first day's first.
            ArrayList arrayList = new ArrayList();
            WeatherForecastResponse weatherForecastResponse = (WeatherForecastResponse) ((ApiStates.Success) apiStates).getData();
            // A null response, forecast or day list leaves the list empty, so the adapter shows no
            // rows while the list itself stays visible.
            if (weatherForecastResponse != null) {
                Forecast forecast = weatherForecastResponse.getForecast();
                List<Forecastday> forecastday = forecast != null ? forecast.getForecastday() : null;
                if (forecastday != null) {
                    Iterator<Forecastday> it = forecastday.iterator();
                    while (it.hasNext()) {
                        Iterator<Hour> hours = it.next().getHour().iterator();
                        while (hours.hasNext()) {
                            arrayList.add(new HourlyForecastItem((Hour) hours.next()));
                        }
                    }
                }
            }
            // Each Success sets a new adapter, replacing everything shown for the previous state.
            forecastFragment.getBinding().recycler.setAdapter(new HourlyItemsAdapter(arrayList));
        } else {
            // A state that is not Failure, Loading or Success throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        // Returns without suspending, so each state is handled fully in one call.
        return Unit.INSTANCE;
    }
}
