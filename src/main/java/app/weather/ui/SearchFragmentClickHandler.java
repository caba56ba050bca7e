/*
 * Handles the search screen's callbacks for one SearchFragment, choosing its action by mode. Mode
 * 0 is the location button: with GPS on it requests the current location and leaves the screen.
 * Otherwise it asks for location settings with a mode-2 instance that forwards the resulting
 * IntentSenderRequest to the fragment's launcher. Mode 1 just navigates back. The default branch,
 * which SearchStateCollector reaches with mode 3 for a tapped SearchResponseItem, loads weather
 * for the item's coordinates at once for premium users and otherwise shows a dialog whose second
 * card can trigger the same load through SearchSelectionCallback.
 */
package app.weather.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.callbacks.AdActionCallback;
import app.util.DialogClickListener;
import app.util.DialogHelper;
import app.viewmodel.WeatherLoader;
import app.viewmodel.WeatherViewModel;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.data.remote.models.search.SearchResponseItem;
import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.SearchFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchFragmentClickHandler implements Function1 {
    /**
     * Fixed at construction; 0, 1 and 2 pick a case below, and any other value, such as 3, picks
     * the default branch.
     */
    public final int mode;
    public final SearchFragment fragment;

    public SearchFragmentClickHandler(SearchFragment searchFragment, int mode) {
        this.mode = mode;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                SearchFragment searchFragment = this.fragment;
                Context requireContext = searchFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                if (DialogHelper.isGpsEnabled(requireContext)) {
                    WeatherViewModel viewModel = searchFragment.getViewModel();
                    FragmentActivity requireActivity = searchFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The request is issued and the screen is popped right away, without waiting
                    // for a location result.
                    viewModel.requestLocation(true, requireActivity);
                    NavHostFragment.findNavController(searchFragment).popBackStack();
                } else {
                    Context requireContext2 = searchFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    // A new handler is built with mode 2, so the settings request is routed to
                    // case 2 rather than back into this one.
                    DialogHelper.requestLocationSettings(requireContext2, new SearchFragmentClickHandler(searchFragment, 2));
                }
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return Unit.INSTANCE;
            case 2:
                androidx.activity.result.IntentSenderRequest request = (androidx.activity.result.IntentSenderRequest) obj;
                Intrinsics.checkNotNullParameter(request, "it");
                // Relies on fragment.launcher being non-null when a request arrives.
                this.fragment.launcher.launch(request);
                return Unit.INSTANCE;
            default:
                SearchResponseItem searchResponseItem = (SearchResponseItem) obj;
                // App.isPremium is a static flag read at tap time, so a change takes effect on the
                // next tap.
                if (App.isPremium) {
                    SearchFragment searchFragment2 = this.fragment;
                    // The item becomes latitude and longitude joined by a comma with no space, in
                    // that order.
                    String location = searchResponseItem.getLat() + "," + searchResponseItem.getLon();
                    WeatherViewModel viewModel2 = searchFragment2.getViewModel();
                    Intrinsics.checkNotNullParameter(location, "location");
                    // Launched in the ViewModel's scope, so loading continues after the fragment
                    // is popped two lines later.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new WeatherLoader(viewModel2, location).load(cont));
                    searchFragment2.getBinding().editText.getText().clear();
                    NavHostFragment.findNavController(searchFragment2).popBackStack();
                } else {
                    // ask for confirmation in a dialog before the location is used
                    SearchFragment searchFragment3 = this.fragment;
                    Activity requireActivity2 = searchFragment3.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    // The close image gets AdActionCallback mode 2 and the first card gets
                    // SearchActions mode 2. The second card gets SearchSelectionCallback, which
                    // repeats the premium load only while the fragment is still added.
                    AdActionCallback adActionCallback = new AdActionCallback(2);
                    SearchActions searchActions = new SearchActions(searchFragment3, 2);
                    SearchSelectionCallback searchSelectionCallback = new SearchSelectionCallback(searchFragment3, searchResponseItem);
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity2);
                    LayoutInflater layoutInflater = requireActivity2.getLayoutInflater();
                    // With no inflater, every view lookup is null, so the dialog still shows but
                    // no listener is attached.
                    View inflate = layoutInflater != null ? layoutInflater.inflate(2131558444, null) : null;
                    MaterialCardView materialCardView = inflate != null ? (MaterialCardView) inflate.findViewById(2131361994) : null;
                    MaterialCardView materialCardView2 = inflate != null ? (MaterialCardView) inflate.findViewById(2131363045) : null;
                    ImageView imageView = inflate != null ? (ImageView) inflate.findViewById(2131362034) : null;
                    dialogBuilder.setView(inflate);
                    androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
                    dialog.show();
                    // The window is read after show and checked non-null, throwing
                    // NullPointerException otherwise.
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // Color 0 is fully transparent, so the dialog frame behind the inflated layout
                    // is not painted.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    if (imageView != null) {
                        imageView.setOnClickListener(new DialogClickListener(dialog, adActionCallback, 1));
                    }
                    if (materialCardView != null) {
                        materialCardView.setOnClickListener(new DialogClickListener(dialog, searchActions, 2));
                    }
                    if (materialCardView2 != null) {
                        materialCardView2.setOnClickListener(new DialogButtonAction(dialog, requireActivity2, searchSelectionCallback, 3));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
