/*
 * Collects the main screen's views and four nested bindings into one holder. It has two
 * CardDrawerLayouts, two FrameLayouts, seven MaterialCardViews, fourteen TextViews, a forecast
 * RecyclerView with its ProgressBar, two shimmer placeholders, a ScrollView, a SwipeRefreshLayout
 * and a SunriseSunsetView. The constructor stores its 40 arguments as given. Every field is public
 * and final, and the getters return some of those same fields, several under different names, so
 * one view can be reached two ways.
 */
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
  /**
   * drawer and drawerLayout are separate fields of the same type, filled from separate constructor
   * arguments. getDrawerLayout returns drawerLayout. Whether both refer to one view depends only
   * on what the caller passes.
   */
  @NonNull
  public final CardDrawerLayout drawer;

  @NonNull
  public final FrameLayout anAdFrame;

  @NonNull
  public final FrameLayout anAdFrameBanner;

  /**
   * A nested binding, not a view. getGaugeCard returns it.
   */
  @NonNull
  public final DashboardDetailsBinding shimmerCard;

  @NonNull
  public final MaterialCardView analogBtn;

  @NonNull
  public final TextView analogText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView compassCard;

  @NonNull
  public final TextView compassText;

  @NonNull
  public final MaterialCardView digitalBtn;

  @NonNull
  public final TextView digitalText;

  @NonNull
  public final CardDrawerLayout drawerLayout;

  /**
   * A nested binding for the navigation drawer content. getNavDrawer returns it.
   */
  @NonNull
  public final NavDrawerBinding navDrawer;

  @NonNull
  public final TextView feelsLike;

  @NonNull
  public final ProgressBar forecasterPg;

  /**
   * A nested binding, and getTopSection returns the same object.
   */
  @NonNull
  public final InfoPanelBinding topSection;

  /**
   * A further nested binding, reachable only through this field because no getter returns it.
   */
  @NonNull
  public final DashboardStatsBinding included;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialCardView marineCard;

  @NonNull
  public final TextView overviewCondition;

  @NonNull
  public final TextView overviewTemp;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final RecyclerView rvForecaster;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutTop;

  @NonNull
  public final TextView sunriseText;

  /**
   * sunrise is the custom SunriseSunsetView, while sunriseText and sunsetText are plain TextViews
   * set separately.
   */
  @NonNull
  public final SunriseSunsetView sunrise;

  @NonNull
  public final TextView sunsetText;

  @NonNull
  public final MaterialCardView sunsetCard;

  /**
   * getSwipeToRefresh returns this same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final MaterialCardView thermameterBtn;

  @NonNull
  public final TextView thermameterText;

  @NonNull
  public final View waveDivider1;

  @NonNull
  public final View waveDivider2;

  @NonNull
  public final TextView wavesFeelsLike;

  @NonNull
  public final MaterialCardView windCard;

  @NonNull
  public final TextView windText;

  /**
   * The 40 parameters are assigned in order. They include 14 TextViews, 7 MaterialCardViews and
   * pairs of FrameLayouts, CardDrawerLayouts, ProgressBars, ShimmerFrameLayouts and Views.
   * Swapping arguments within any of these groups compiles but binds the wrong view.
   */
  public MainBinding(@NonNull CardDrawerLayout drawer, @NonNull FrameLayout anAdFrame,
      @NonNull FrameLayout anAdFrameBanner, @NonNull DashboardDetailsBinding shimmerCard,
      @NonNull MaterialCardView analogBtn, @NonNull TextView analogText,
      @NonNull ConstraintLayout root, @NonNull MaterialCardView compassCard,
      @NonNull TextView compassText, @NonNull MaterialCardView digitalBtn,
      @NonNull TextView digitalText, @NonNull CardDrawerLayout drawerLayout,
      @NonNull NavDrawerBinding navDrawer, @NonNull TextView feelsLike,
      @NonNull ProgressBar forecasterPg, @NonNull InfoPanelBinding topSection,
      @NonNull DashboardStatsBinding included, @NonNull TextView humidityText,
      @NonNull ProgressBar loading, @NonNull MaterialCardView marineCard,
      @NonNull TextView overviewCondition, @NonNull TextView overviewTemp,
      @NonNull TextView pressureText, @NonNull RecyclerView rvForecaster,
      @NonNull ScrollView scrollView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ShimmerFrameLayout shimmerLayoutTop, @NonNull TextView sunriseText,
      @NonNull SunriseSunsetView sunrise, @NonNull TextView sunsetText,
      @NonNull MaterialCardView sunsetCard, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView44, @NonNull MaterialCardView thermameterBtn,
      @NonNull TextView thermameterText, @NonNull View waveDivider1, @NonNull View waveDivider2,
      @NonNull TextView wavesFeelsLike, @NonNull MaterialCardView windCard,
      @NonNull TextView windText) {
    this.drawer = drawer;
    this.anAdFrame = anAdFrame;
    this.anAdFrameBanner = anAdFrameBanner;
    this.shimmerCard = shimmerCard;
    this.analogBtn = analogBtn;
    this.analogText = analogText;
    this.root = root;
    this.compassCard = compassCard;
    this.compassText = compassText;
    this.digitalBtn = digitalBtn;
    this.digitalText = digitalText;
    this.drawerLayout = drawerLayout;
    this.navDrawer = navDrawer;
    this.feelsLike = feelsLike;
    this.forecasterPg = forecasterPg;
    this.topSection = topSection;
    this.included = included;
    this.humidityText = humidityText;
    this.loading = loading;
    this.marineCard = marineCard;
    this.overviewCondition = overviewCondition;
    this.overviewTemp = overviewTemp;
    this.pressureText = pressureText;
    this.rvForecaster = rvForecaster;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayoutTop = shimmerLayoutTop;
    this.sunriseText = sunriseText;
    this.sunrise = sunrise;
    this.sunsetText = sunsetText;
    this.sunsetCard = sunsetCard;
    this.swipeRefresh = swipeRefresh;
    this.textView44 = textView44;
    this.thermameterBtn = thermameterBtn;
    this.thermameterText = thermameterText;
    this.waveDivider1 = waveDivider1;
    this.waveDivider2 = waveDivider2;
    this.wavesFeelsLike = wavesFeelsLike;
    this.windCard = windCard;
    this.windText = windText;
  }

  /**
   * Returns anAdFrame, the first FrameLayout argument. getAdFrameBanner returns the second one.
   */
  @NonNull
  public FrameLayout getAdFrame() {
    return anAdFrame;
  }

  @NonNull
  public FrameLayout getAdFrameBanner() {
    return anAdFrameBanner;
  }

  /**
   * Returns the shimmerCard binding, so this getter and that field give the same object.
   */
  @NonNull
  public DashboardDetailsBinding getGaugeCard() {
    return shimmerCard;
  }

  @NonNull
  public MaterialCardView getAnalogBtn() {
    return analogBtn;
  }

  @NonNull
  public MaterialCardView getCompassCard() {
    return compassCard;
  }

  @NonNull
  public MaterialCardView getDigitalBtn() {
    return digitalBtn;
  }

  /**
   * Returns drawerLayout, the twelfth constructor argument, not the first one stored in drawer.
   */
  @NonNull
  public CardDrawerLayout getDrawerLayout() {
    return drawerLayout;
  }

  @NonNull
  public NavDrawerBinding getNavDrawer() {
    return navDrawer;
  }

  @NonNull
  public InfoPanelBinding getTopSection() {
    return topSection;
  }

  @NonNull
  public ProgressBar getLoading() {
    return loading;
  }

  @NonNull
  public MaterialCardView getMarineCard() {
    return marineCard;
  }

  /**
   * Returns overviewCondition. This class has no field named for a region.
   */
  @NonNull
  public TextView getWeatherRegion() {
    return overviewCondition;
  }

  @NonNull
  public RecyclerView getRvForecaster() {
    return rvForecaster;
  }

  @NonNull
  public ShimmerFrameLayout getShimmerLayout() {
    return shimmerLayout;
  }

  @NonNull
  public ShimmerFrameLayout getShimmerLayoutTop() {
    return shimmerLayoutTop;
  }

  /**
   * Returns sunsetCard. This class has no separate field for a sunrise card.
   */
  @NonNull
  public MaterialCardView getSunriseCard() {
    return sunsetCard;
  }

  @NonNull
  public SwipeRefreshLayout getSwipeToRefresh() {
    return swipeRefresh;
  }

  @NonNull
  public MaterialCardView getThermameterBtn() {
    return thermameterBtn;
  }

  @NonNull
  public MaterialCardView getWindCard() {
    return windCard;
  }
}
