/*
 * Restarts a delayed search each time the search box text changes on a SearchFragment. On each
 * change it hides the result list and shows the progress bar. It then cancels the job held in the
 * shared holder and stores a newly launched SearchDelayTask in its place, so a new change cancels
 * the task it stored before. Only afterTextChanged does work, and the other two callbacks are
 * empty.
 */
package app.weather.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.roomtemperature.presentation.fragments.SearchFragment;

import app.ui.binding.SearchBinding;
import app.view.ViewHelpers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment $fragment;
    /**
     * Shared with whoever created this watcher. Each handled change cancels the job it holds and
     * replaces it with the new one.
     */
    public final Ref.ObjectRef $jobHolder;
    /**
     * Passed unchanged to each SearchDelayTask.
     */
    public final SearchBinding $viewModel;

    public SearchTextWatcher(SearchFragment searchFragment, Ref.ObjectRef jobHolder, SearchBinding searchBinding) {
        this.$fragment = searchFragment;
        this.$jobHolder = jobHolder;
        this.$viewModel = searchBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null editable, or a change while the screen is not resumed (onPause clearing the box),
        // does nothing, and any pending job keeps running.
        if (editable != null && this.$fragment.isResumed()) {
            SearchFragment searchFragment = this.$fragment;
            Ref.ObjectRef jobHolder = this.$jobHolder;
            SearchBinding searchBinding = this.$viewModel;
            RecyclerView recyclerView = searchFragment.getBinding().recycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            // The list is hidden and the progress bar shown before the new task starts. This
            // watcher never reverses either.
            ViewHelpers.hide(recyclerView);
            ProgressBar progressBar = searchFragment.getBinding().progress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            ViewHelpers.show(progressBar);
            // Cancel the pending search before starting a new one.
            Job job = (Job) jobHolder.element;
            if (job != null) {
                job.cancel(null);
            }
            // Launched in the fragment's lifecycle scope, so the task is cancelled when that
            // lifecycle is destroyed. Its handle is stored so the next change can cancel it.
            jobHolder.element = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SearchDelayTask(searchFragment, searchBinding).execute(cont));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
