package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** The recovered code's name for androidx.lifecycle.ViewModelKt: d is getViewModelScope. */
public final class f0_2 {
    private f0_2() {}

    public static CoroutineScope d(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
