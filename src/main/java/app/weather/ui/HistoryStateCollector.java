/*
 * Drives the secondary progress bar and list of WeatherForecastFragment from a flow of ApiStates
 * carrying a HistoryResponse. Failure opens an error dialog and hides both views, and Loading
 * shows only the progress bar. Success hides the progress bar, shows the list and installs a new
 * ForecastAdapter built from the response. As with the other collectors, invoke runs each emission
 * on a fresh copy made by create.
 */
package app.weather.ui;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.roomtemperature.data.remote.models.history.HistoryResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.WeatherForecastFragment;

import app.ui.adapter.ForecastAdapter;
import app.ui.binding.DashboardBinding;
import app.util.DialogHelper;
import app.view.ViewHelpers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public final WeatherForecastFragment fragment;


    public HistoryStateCollector(WeatherForecastFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        HistoryStateCollector historyStateCollector = new HistoryStateCollector(this.fragment, continuation);
        historyStateCollector.state = state;
        return historyStateCollector;
    }

    @Override
    public final Object invoke(Object apiStates, Object continuation) {
        HistoryStateCollector collector = (HistoryStateCollector) create(apiStates, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ApiStates data = (ApiStates) this.state;
        if (data instanceof ApiStates.Failure) {
            FragmentActivity requireActivity = this.fragment.requireActivity();
            // The error dialog gets the failure message plus two WeatherForecastSupplier callbacks
            // on the same fragment, built with codes 3 and 4. Hiding the list as well means a
            // failed load leaves neither old rows nor a spinner visible.
            DialogHelper.showErrorDialog(requireActivity, ((ApiStates.Failure) data).getMsg(), new WeatherForecastSupplier(this.fragment, 3), new WeatherForecastSupplier(this.fragment, 4));
            ProgressBar progressBarHistory = this.fragment.getBinding().progressSecondary;
            ViewHelpers.hide(progressBarHistory);
            RecyclerView recyclerViewhistory = this.fragment.getBinding().listSecondary;
            ViewHelpers.hide(recyclerViewhistory);
        } else if (Intrinsics.areEqual(data, ApiStates.Loading.INSTANCE)) {
            DashboardBinding binding = this.fragment.getBinding();
            ProgressBar progressBarHistory2 = binding.progressSecondary;
            // The list is hidden while loading, so rows from an earlier Success are not shown next
            // to the spinner.
            ViewHelpers.show(progressBarHistory2);
            RecyclerView recyclerViewhistory2 = binding.listSecondary;
            ViewHelpers.hide(recyclerViewhistory2);
        } else if (!(data instanceof ApiStates.Success)) {
            // Reached by a null state or by any ApiStates subtype other than Failure, Loading and
            // Success.
            throw new NoWhenBranchMatchedException();
        } else {
            DashboardBinding binding2 = this.fragment.getBinding();
            ProgressBar progressBarHistory3 = binding2.progressSecondary;
            ViewHelpers.hide(progressBarHistory3);
            RecyclerView recyclerViewhistory3 = binding2.listSecondary;
            ViewHelpers.show(recyclerViewhistory3);
            this.fragment.requireContext();
            // A new LinearLayoutManager is set on every Success, replacing the one from any
            // earlier emission.
            recyclerViewhistory3.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext()));
            Context requireContext = this.fragment.requireContext();
            // The payload is cast to HistoryResponse, so a Success carrying another type throws
            // ClassCastException here. The adapter is kept in the fragment's hourlyAdapter field,
            // and that same instance is attached to the list on the next line.
            this.fragment.hourlyAdapter = new ForecastAdapter(1, requireContext, (HistoryResponse) ((ApiStates.Success) data).getData());
            this.fragment.getBinding().listSecondary.setAdapter(this.fragment.hourlyAdapter);
            RecyclerView.Adapter adapter = this.fragment.hourlyAdapter;
            if (!(adapter == null)) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
