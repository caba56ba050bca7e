package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.presentation.views.SunriseSunsetView;
import com.rupins.drawercardbehaviour.CardDrawerLayout;

/**
 * Holds the views of the main layout together with nested bindings: SectionBinding, ScreenBinding
 * and InfoPanelBinding, plus a DashboardStatsBinding. The nested objects are stored as given and not
 * created here.
 */
public final class MainBinding {
  @NonNull
  public final CardDrawerLayout drawer;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final DashboardDetailsBinding shimmerCard;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final TextView text2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CardDrawerLayout drawer2;

  /**
   * ScreenBinding setters overwrite the same fields that hold its views. Calling them on this
   * instance replaces its view references with builder inputs.
   */
  @NonNull
  public final NavDrawerBinding screen;

  @NonNull
  public final TextView text4;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final InfoPanelBinding viewModel;

  @NonNull
  public final DashboardStatsBinding included;

  @NonNull
  public final TextView text5;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ShimmerFrameLayout shimmer1;

  @NonNull
  public final ShimmerFrameLayout shimmer2;

  @NonNull
  public final TextView text9;

  @NonNull
  public final SunriseSunsetView sunrise;

  @NonNull
  public final TextView text10;

  @NonNull
  public final MaterialCardView card5;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView text11;

  @NonNull
  public final MaterialCardView card6;

  @NonNull
  public final TextView text12;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView text13;

  @NonNull
  public final MaterialCardView card7;

  @NonNull
  public final TextView text14;

  // The same views under the names of their ids, as callers read them.
  @NonNull
  public final ProgressBar forecasterPg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Takes 40 arguments in field order. Many share a type: 14 TextViews, 7 MaterialCardViews, two
   * CardDrawerLayouts, two ShimmerFrameLayouts, two ProgressBars, two FrameLayouts and two Views.
   * A swapped pair of the same type compiles but binds the wrong view.
   */
  public MainBinding(@NonNull CardDrawerLayout drawer, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2, @NonNull DashboardDetailsBinding shimmerCard,
      @NonNull MaterialCardView card1, @NonNull TextView text1, @NonNull ConstraintLayout root,
      @NonNull MaterialCardView card2, @NonNull TextView text2, @NonNull MaterialCardView card3,
      @NonNull TextView text3, @NonNull CardDrawerLayout drawer2, @NonNull NavDrawerBinding screen,
      @NonNull TextView text4, @NonNull ProgressBar progress1, @NonNull InfoPanelBinding viewModel,
      @NonNull DashboardStatsBinding included, @NonNull TextView text5, @NonNull ProgressBar progress2,
      @NonNull MaterialCardView card4, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text8, @NonNull RecyclerView recycler, @NonNull ScrollView scroll,
      @NonNull ShimmerFrameLayout shimmer1, @NonNull ShimmerFrameLayout shimmer2,
      @NonNull TextView text9, @NonNull SunriseSunsetView sunrise, @NonNull TextView text10,
      @NonNull MaterialCardView card5, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView text11, @NonNull MaterialCardView card6, @NonNull TextView text12,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView text13,
      @NonNull MaterialCardView card7, @NonNull TextView text14) {
    this.drawer = drawer;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.shimmerCard = shimmerCard;
    this.card1 = card1;
    this.text1 = text1;
    this.root = root;
    this.card2 = card2;
    this.text2 = text2;
    this.card3 = card3;
    this.text3 = text3;
    this.drawer2 = drawer2;
    this.screen = screen;
    this.text4 = text4;
    this.progress1 = progress1;
    this.viewModel = viewModel;
    this.included = included;
    this.text5 = text5;
    this.progress2 = progress2;
    this.card4 = card4;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.recycler = recycler;
    this.scroll = scroll;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.text9 = text9;
    this.sunrise = sunrise;
    this.text10 = text10;
    this.card5 = card5;
    this.refresh = refresh;
    this.text11 = text11;
    this.card6 = card6;
    this.text12 = text12;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.text13 = text13;
    this.card7 = card7;
    this.text14 = text14;
    this.forecasterPg = progress1;
    this.scrollView = scroll;
    this.swipeRefresh = refresh;
  }

  @NonNull
  public FrameLayout getAdFrame() {
    return frame1;
  }

  @NonNull
  public FrameLayout getAdFrameBanner() {
    return frame2;
  }

  @NonNull
  public DashboardDetailsBinding getGaugeCard() {
    return shimmerCard;
  }

  @NonNull
  public MaterialCardView getAnalogBtn() {
    return card1;
  }

  @NonNull
  public MaterialCardView getCompassCard() {
    return card2;
  }

  @NonNull
  public MaterialCardView getDigitalBtn() {
    return card3;
  }

  @NonNull
  public CardDrawerLayout getDrawerLayout() {
    return drawer2;
  }

  @NonNull
  public NavDrawerBinding getNavDrawer() {
    return screen;
  }

  @NonNull
  public InfoPanelBinding getTopSection() {
    return viewModel;
  }

  @NonNull
  public ProgressBar getLoading() {
    return progress2;
  }

  @NonNull
  public MaterialCardView getMarineCard() {
    return card4;
  }

  @NonNull
  public TextView getWeatherRegion() {
    return text6;
  }

  @NonNull
  public RecyclerView getRvForecaster() {
    return recycler;
  }

  @NonNull
  public ShimmerFrameLayout getShimmerLayout() {
    return shimmer1;
  }

  @NonNull
  public ShimmerFrameLayout getShimmerLayoutTop() {
    return shimmer2;
  }

  @NonNull
  public MaterialCardView getSunriseCard() {
    return card5;
  }

  @NonNull
  public SwipeRefreshLayout getSwipeToRefresh() {
    return refresh;
  }

  @NonNull
  public MaterialCardView getThermameterBtn() {
    return card6;
  }

  @NonNull
  public MaterialCardView getWindCard() {
    return card7;
  }
}
