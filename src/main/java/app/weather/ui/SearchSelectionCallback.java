/*
 * Provides two no-argument actions for the SearchFragment, chosen by which constructor built the
 * instance. The SearchBinding constructor sets mode 0, which clears the edit text's focus and
 * hides the soft keyboard using the fragment view's window token. The SearchResponseItem
 * constructor sets mode 1, which works only while the fragment is still added. It loads weather
 * for the item's coordinates in the ViewModel's scope, clears the search text and pops back.
 */
package app.weather.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.lifecycle.ViewModelKt;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.SearchBinding;
import app.viewmodel.WeatherLoader;
import app.viewmodel.WeatherViewModel;
import com.talrevio.tech.roomtemperature.data.remote.models.search.SearchResponseItem;
import com.talrevio.tech.roomtemperature.presentation.fragments.SearchFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchSelectionCallback implements Function0 {
    public final int mode;
    public final SearchFragment fragment;
    /**
     * A SearchBinding in mode 0 and a SearchResponseItem in mode 1; invoke casts by mode, so the
     * pairing set by the constructors must hold.
     */
    public final Object payload;

    public SearchSelectionCallback(SearchFragment searchFragment, SearchResponseItem searchResponseItem) {
        this.mode = 1;
        this.fragment = searchFragment;
        this.payload = searchResponseItem;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ((SearchBinding) this.payload).editText.clearFocus();
                View view = this.fragment.getView();
                InputMethodManager inputMethodManager = null;
                Context context;
                Object systemService;
                // Without a view or context, no service is looked up and the keyboard is left as
                // it is.
                if (view != null && (context = view.getContext()) != null) {
                    systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
                } else {
                    systemService = null;
                }
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                }
                // a manager is only found when the fragment has a view
                if (inputMethodManager != null) {
                    // Flags 0 hides the keyboard with no extra conditions; view is non-null here
                    // because a manager was only obtained through it.
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                SearchFragment searchFragment2 = this.fragment;
                // A call that arrives after the fragment is detached does nothing, neither loading
                // nor navigating.
                if (searchFragment2.isAdded()) {
                    SearchResponseItem searchResponseItem = (SearchResponseItem) this.payload;
                    // Latitude and longitude are joined by a comma with no space, the same format
                    // as the premium path in SearchFragmentClickHandler.
                    String location = searchResponseItem.getLat() + "," + searchResponseItem.getLon();
                    WeatherViewModel viewModel = searchFragment2.getViewModel();
                    Intrinsics.checkNotNullParameter(location, "location");
                    // Runs in the ViewModel's scope, so the load outlives the pop of this fragment
                    // two lines later.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new WeatherLoader(viewModel, location).load(cont));
                    searchFragment2.getBinding().editText.getText().clear();
                    NavHostFragment.findNavController(searchFragment2).popBackStack();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 0 constructor; note the argument order is binding first, the reverse of the other
     * constructor's fragment-first order.
     */
    public SearchSelectionCallback(SearchBinding searchBinding, SearchFragment searchFragment) {
        this.mode = 0;
        this.payload = searchBinding;
        this.fragment = searchFragment;
    }
}
