/*
 * Renders each search ApiStates value on the SearchFragment. create stores the state, and invoke
 * runs the body at once on a fresh instance. Failure and Loading only toggle the progress bar and
 * the result list. Success builds a new SearchResultsAdapter with a mode-3
 * SearchFragmentClickHandler, so tapping a row reaches that handler's result-selection branch,
 * then installs the adapter on the recycler and shows the list. Any other state throws
 * NoWhenBranchMatchedException.
 */
package app.weather.ui;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.roomtemperature.data.remote.models.search.SearchResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.presentation.fragments.SearchFragment;

import app.ui.adapter.SearchResultsAdapter;
import app.view.ViewHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;
    /**
     * The ApiStates value passed to create.
     */
    public Object state;

    public SearchStateCollector(SearchFragment searchFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per emitted state; the body never suspends and Unit is returned.
        SearchStateCollector searchStateCollector = (SearchStateCollector) create((ApiStates) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchStateCollector searchStateCollector = new SearchStateCollector(this.fragment, continuation);
        searchStateCollector.state = obj;
        return searchStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiStates apiStates = (ApiStates) this.state;
        SearchFragment searchFragment = this.fragment;
        // Failure passes both views to ViewHelpers.hide. Loading and Success each pass one view to ViewHelpers.show and
        // the other to ViewHelpers.hide, with the two views swapped between those states.
        if (apiStates instanceof ApiStates.Failure) {
            ProgressBar progressBar = searchFragment.getBinding().progress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            ViewHelpers.hide(progressBar);
            RecyclerView recyclerView = searchFragment.getBinding().recycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            ViewHelpers.hide(recyclerView);
        } else if (Intrinsics.areEqual(apiStates, ApiStates.Loading.INSTANCE)) {
            // This branch is entered by equality with the Loading singleton, while Failure and
            // Success are matched by type since they carry data.
            ProgressBar progressBar2 = searchFragment.getBinding().progress;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
            ViewHelpers.show(progressBar2);
            RecyclerView recyclerView2 = searchFragment.getBinding().recycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
            ViewHelpers.hide(recyclerView2);
        } else if (apiStates instanceof ApiStates.Success) {
            Context requireContext = searchFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // getData is cast to SearchResponse; a payload of another type would throw
            // ClassCastException.
            SearchResponse searchResponse = (SearchResponse) ((ApiStates.Success) apiStates).getData();
            // Null data falls back to CollectionsKt.emptyList(), so an adapter is still built.
            List list = searchResponse != null ? CollectionsKt.toList(searchResponse) : CollectionsKt.emptyList();
            // toList copies the response's items, so three results give a three-element list. Each
            // Success then replaces the fragment's adapter field with a new adapter instead of
            // updating the old one.
            searchFragment.adapter = new SearchResultsAdapter(requireContext, list, new SearchFragmentClickHandler(searchFragment, 3));
            // The adapter is set before the recycler is shown, so the list appears already filled.
            searchFragment.getBinding().recycler.setAdapter(searchFragment.adapter);
            ProgressBar progressBar3 = searchFragment.getBinding().progress;
            Intrinsics.checkNotNullExpressionValue(progressBar3, "progressBar");
            ViewHelpers.hide(progressBar3);
            RecyclerView recyclerView3 = searchFragment.getBinding().recycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
            ViewHelpers.show(recyclerView3);
            // Reads the field just assigned, so the notify runs on the new adapter.
            RecyclerView.Adapter adapter = searchFragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // Reached only by an ApiStates value that is neither Failure, Loading nor Success.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
