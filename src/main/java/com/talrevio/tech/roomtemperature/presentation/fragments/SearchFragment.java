/*
 * Drives the search screen. onCreateView sets up the result list and starts a coroutine that
 * collects the view model's search state. It also loads a native ad when the application instance
 * exists and wires the text field and buttons. The text watcher and the editor action callback
 * both get the binding and this fragment; the watcher also gets a holder where it can keep state
 * between keystrokes. onPause empties the text field and puts an empty successful response into
 * the view model's searchState, so the results shown are reset.
 */
package com.talrevio.tech.roomtemperature.presentation.fragments;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.data.remote.models.search.SearchResponse;
import com.talrevio.tech.roomtemperature.data.remote.util.ApiStates;
import com.talrevio.tech.roomtemperature.di.App;


import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

import app.ui.binding.SearchBinding;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import app.ads.NativeAdSize;
import app.ads.AdsManager;

import app.ui.adapter.SearchResultsAdapter;

import app.view.ViewHelpers;
import app.weather.ui.FragmentActivityStoreProvider;
import app.weather.ui.SearchActions;
import app.weather.ui.SearchSelectionCallback;
import app.weather.ui.SearchFragmentClickHandler;
import app.weather.ui.SearchStateFlowCollectorKt;
import app.weather.ui.SearchTextWatcher;

import app.ui.insets.EditorActionListener;

import app.viewmodel.WeatherViewModel;

import app.weather.ui.LocationSettingsResultCallback;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchFragment extends Fragment {
  public final Lazy binding =
      LazyKt.<SearchBinding>lazy(new SearchActions(this, 0));

  /**
   * Built in the constructor; by the ViewModelLazy argument order, provider 18 supplies the store,
   * 20 the factory and 19 the creation extras.
   */
  public final ViewModelLazy viewModelLazy;

  /**
   * Registered in the constructor because activity-result callers must be registered before the
   * fragment is created; results go to LocationSettingsResultCallback mode 16.
   */
  public final ActivityResultLauncher launcher;

  public SearchResultsAdapter adapter;

  /** The text watcher of the current view, taken off when the next view adds its own. */
  private SearchTextWatcher textWatcher;

  public final SearchBinding getBinding() {
    return (SearchBinding)this.binding.getValue();
  }

  public final WeatherViewModel getViewModel() {
    return (WeatherViewModel)this.viewModelLazy.getValue();
  }

  public SearchFragment() {
    this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WeatherViewModel.class),
            new FragmentActivityStoreProvider(this, 18),
            new FragmentActivityStoreProvider(this, 20),
            new FragmentActivityStoreProvider(this, 19));

    ActivityResultLauncher result = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new LocationSettingsResultCallback(this, 16));
    this.launcher = result;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    List gradientColors = CollectionsKt.listOf(new Integer[]{Color.parseColor("#3363F2"), Color.parseColor("#FF48E0")});
    SearchBinding binding = this.getBinding();

    TextView text14 = binding.text;
    ViewHelpers.setTextGradient(text14, gradientColors);

    RecyclerView recyclerView = binding.recycler;
    // A LinearLayoutManager defaults to a vertical list.
    recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));

    // Tied to the view lifecycle, so the collector stops when this view is destroyed and a new one
    // starts with the next view.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SearchStateFlowCollectorKt.SearchStateFlowCollector(this, cont));

    ImageView backButton = (ImageView)binding.included.backBtn;
    ViewHelpers.setOnClick(backButton, new SearchFragmentClickHandler(this, 1));
    App appInstance = App.instance;

    // Without an application instance no ad is requested, and the rest of the screen is still
    // built.
    if (appInstance != null) {
      AdsManager adsManager = appInstance.getAdsManager();
      FragmentActivity activity = this.requireActivity();
      FrameLayout adFrame = binding.frame;
      NativeAdSize adSize = NativeAdSize.MEDIA_SMALL_NEW;
      String adUnitId = this.getString(R.string.adUnitNative);
      ShimmerFrameLayout shimmer = binding.shimmer;
      adsManager.loadNativeAd(activity, adFrame, adSize, adUnitId, shimmer);
    }

    ConstraintLayout topRoot = (ConstraintLayout)binding.included.root;

    ViewHelpers.applySystemBarMargins(topRoot, true, false);
    // A fresh holder for each view, starting empty, lets the watcher keep a value across the text
    // changes of that view only.
    Ref.ObjectRef jobHolder = new Ref.ObjectRef();
    SearchTextWatcher textWatcher = new SearchTextWatcher(this, jobHolder, binding);
    TextView editText = binding.editText;
    // The binding outlives the view, so the watcher of the last view is taken off first.
    editText.removeTextChangedListener(this.textWatcher);
    // Kept so the next onCreateView can take this watcher off before adding its own.
    this.textWatcher = textWatcher;
    editText.addTextChangedListener(textWatcher);

    SearchSelectionCallback editorCallback = new SearchSelectionCallback(binding, this);
    // Editor actions from the keyboard are handed to SearchSelectionCallback through the
    // EditorActionListener wrapper.
    editText.setOnEditorActionListener(new EditorActionListener(editorCallback));

    MaterialCardView card = binding.card;
    // Mode 0 of the click handler serves the card, and mode 1 serves the back button above.
    ViewHelpers.setOnClick(card, new SearchFragmentClickHandler(this, 0));
    return binding.root;
  }

  @Override
  public void onPause() {
    super.onPause();

    // Clearing the text also fires the text watcher added in onCreateView, which starts no search
    // while the screen is paused.
    this.getBinding().editText.getText().clear();

    // Reset the search results to an empty response.
    WeatherViewModel viewModel = this.getViewModel();
    // setValue replaces the state outright, so any later reader of searchState sees an empty
    // result rather than the last search.
    ApiStates.Success success = new ApiStates.Success<>(new SearchResponse());
    MutableStateFlow searchState = viewModel.searchState;
    searchState.setValue(success);
  }
}
