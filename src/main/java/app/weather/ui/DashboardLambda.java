package app.weather.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.AdSize2;
import app.ui.adapter.ClickAction;
import app.ui.binding.DashboardDetailsBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.NavDrawerBinding;
import app.ui.dialog.DismissListener;
import layout.IncludedLayout;
import panel.InfoPanelBinding;
import app.util.DialogHelper;
import app.views.ProgressionKt;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment;
import com.talrevio.tech.roomtemperature.presentation.views.SunriseSunsetView;
import com.rupins.drawercardbehaviour.CardDrawerLayout;

import me.tankery.lib.circularseekbar.CircularSeekBar;

// Function0 over DashboardFragment; the id selects which action runs.
public final class DashboardLambda implements k6.a_2 {
    /**
     * The id picks the branch in invoke. Any value outside 0 to 6, including negatives, runs the
     * default branch.
     */
    public final int id;
    public final DashboardFragment fragment;
    /**
     * fragment is not checked. Cases 0, 1, 2, 3, 5 and 6 call methods or read fields on it, so a
     * null fragment fails there.
     */
    public DashboardLambda(DashboardFragment fragment, int id){
        super();
        this.id = id;
        this.fragment = fragment;
    }
    /**
     * Only case 0 returns a built binding. Every other branch runs a side effect and returns
     * W5.x_2.a. Cases 0 and 6 throw NullPointerException, naming the resource, when a required
     * view is absent.
     */
    @Override
    public final Object invoke(){
        DashboardFragment dashboardFragment = this.fragment;
        switch(this.id){
            case 0: {
                // A new hierarchy is inflated on every call, with no parent and without attaching.
                // Two calls give two independent bindings. The root gets no LayoutParams from a
                // parent, so attaching it is left to the caller.
                View rootView = dashboardFragment.getLayoutInflater().inflate(2131558482, null, false);
                // Each root-level lookup first stores its ID here, so a null result can be
                // reported by name. The chain is strict: one missing view aborts the whole
                // binding, and no partial binding is ever returned.
                int missingId = 2131361890;
                // A break lookup jumps past all the nested ifs straight to the throw after this
                // block.
                lookup: {
                    // Each result is cast to the expected class. A view of another class under the
                    // same ID fails with ClassCastException instead of the missing-view path.
                    FrameLayout largeNativeAdContainer = (FrameLayout) ProgressionKt.findChildViewById(2131361890, rootView);
                    if(largeNativeAdContainer != null) {
                    missingId = 2131361891;
                    FrameLayout mediumNativeAdContainer = (FrameLayout) ProgressionKt.findChildViewById(2131361891, rootView);
                    if(mediumNativeAdContainer != null) {
                    missingId = 2131361904;
                    View contentLayout = ProgressionKt.findChildViewById(2131361904, rootView);
                    if(contentLayout != null) {
                    // Views inside contentLayout are searched under contentLayout, not rootView,
                    // and tracked by their own detailsMissingId.
                    int detailsMissingId = 2131362026;
                    CircularSeekBar firstSeekBar = (CircularSeekBar) ProgressionKt.findChildViewById(2131362026, contentLayout);
                    if(firstSeekBar != null) {
                    detailsMissingId = 2131362027;
                    CircularSeekBar secondSeekBar = (CircularSeekBar) ProgressionKt.findChildViewById(2131362027, contentLayout);
                    if(secondSeekBar != null) {
                    detailsMissingId = 2131362146;
                    // This view is checked for presence only and its result is not kept. Its
                    // absence still aborts the whole binding.
                    if(((LottieAnimationView) ProgressionKt.findChildViewById(2131362146, contentLayout)) != null) {
                    detailsMissingId = 2131362147;
                    if(((LottieAnimationView) ProgressionKt.findChildViewById(2131362147, contentLayout)) != null) {
                    detailsMissingId = 2131362981;
                    TextView firstLabel = (TextView) ProgressionKt.findChildViewById(2131362981, contentLayout);
                    if(firstLabel != null) {
                    detailsMissingId = 2131362982;
                    TextView secondLabel = (TextView) ProgressionKt.findChildViewById(2131362982, contentLayout);
                    if(secondLabel != null) {
                    detailsMissingId = 2131362983;
                    TextView thirdLabel = (TextView) ProgressionKt.findChildViewById(2131362983, contentLayout);
                    if(thirdLabel != null) {
                    detailsMissingId = 2131362984;
                    TextView fourthLabel = (TextView) ProgressionKt.findChildViewById(2131362984, contentLayout);
                    if(fourthLabel != null) {
                    detailsMissingId = 2131362985;
                    TextView fifthLabel = (TextView) ProgressionKt.findChildViewById(2131362985, contentLayout);
                    if(fifthLabel != null) {
                    detailsMissingId = 2131362986;
                    TextView sixthLabel = (TextView) ProgressionKt.findChildViewById(2131362986, contentLayout);
                    if(sixthLabel != null) {
                    detailsMissingId = 2131362994;
                    TextView seventhLabel = (TextView) ProgressionKt.findChildViewById(2131362994, contentLayout);
                    if(seventhLabel != null) {
                    detailsMissingId = 2131362995;
                    TextView eighthLabel = (TextView) ProgressionKt.findChildViewById(2131362995, contentLayout);
                    if(eighthLabel != null) {
                    detailsMissingId = 2131363008;
                    if(((TextView) ProgressionKt.findChildViewById(2131363008, contentLayout)) != null) {
                    detailsMissingId = 2131363009;
                    if(((TextView) ProgressionKt.findChildViewById(2131363009, contentLayout)) != null) {
                    detailsMissingId = 2131363052;
                    ConstraintLayout firstSection = (ConstraintLayout) ProgressionKt.findChildViewById(2131363052, contentLayout);
                    if(firstSection != null) {
                    detailsMissingId = 2131363053;
                    ConstraintLayout secondSection = (ConstraintLayout) ProgressionKt.findChildViewById(2131363053, contentLayout);
                    if(secondSection != null) {
                    // contentLayout is cast only after all of its children are found. A root of
                    // another class throws ClassCastException at this point.
                    ConstraintLayout contentRoot = (ConstraintLayout) contentLayout;
                    // The same ordering rule applies here: eight TextViews and two
                    // ConstraintLayouts sit side by side, so a swap compiles silently.
                    DashboardDetailsBinding dashboardDetails = new DashboardDetailsBinding(contentRoot, firstSeekBar, secondSeekBar, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel, firstSection, secondSection);
                    missingId = 2131361910;
                    MaterialCardView adContainer = (MaterialCardView) ProgressionKt.findChildViewById(2131361910, rootView);
                    if(adContainer != null) {
                    missingId = 2131361911;
                    TextView adLabel = (TextView) ProgressionKt.findChildViewById(2131361911, rootView);
                    if(adLabel != null) {
                    missingId = 2131361968;
                    ConstraintLayout updatedText = (ConstraintLayout) ProgressionKt.findChildViewById(2131361968, rootView);
                    if(updatedText != null) {
                    missingId = 2131362023;
                    if(((FragmentContainerView) ProgressionKt.findChildViewById(2131362023, rootView)) != null) {
                    missingId = 2131362041;
                    MaterialCardView loadingIndicator = (MaterialCardView) ProgressionKt.findChildViewById(2131362041, rootView);
                    if(loadingIndicator != null) {
                    missingId = 2131362042;
                    TextView locationpermissionLauncher = (TextView) ProgressionKt.findChildViewById(2131362042, rootView);
                    if(locationpermissionLauncher != null) {
                    missingId = 2131362116;
                    MaterialCardView actionCard = (MaterialCardView) ProgressionKt.findChildViewById(2131362116, rootView);
                    if(actionCard != null) {
                    missingId = 2131362117;
                    TextView detailView = (TextView) ProgressionKt.findChildViewById(2131362117, rootView);
                    if(detailView != null) {
                    // The inflated root itself must be a CardDrawerLayout. It is passed into
                    // MainBinding in two argument slots.
                    CardDrawerLayout cardDrawerLayout = (CardDrawerLayout) rootView;
                    missingId = 2131362144;
                    View btnOpenDrawer = ProgressionKt.findChildViewById(2131362144, rootView);
                    if(btnOpenDrawer != null) {
                    // Lookups inside btnOpenDrawer are scoped to that view and tracked by
                    // drawerMissingId.
                    int drawerMissingId = 2131362081;
                    ConstraintLayout context = (ConstraintLayout) ProgressionKt.findChildViewById(2131362081, btnOpenDrawer);
                    if(context != null) {
                    drawerMissingId = 2131362176;
                    ConstraintLayout preferences = (ConstraintLayout) ProgressionKt.findChildViewById(2131362176, btnOpenDrawer);
                    if(preferences != null) {
                    drawerMissingId = 2131362248;
                    if(((LottieAnimationView) ProgressionKt.findChildViewById(2131362248, btnOpenDrawer)) != null) {
                    drawerMissingId = 2131362249;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362249, btnOpenDrawer)) != null) {
                    drawerMissingId = 2131362250;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362250, btnOpenDrawer)) != null) {
                    drawerMissingId = 2131362251;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362251, btnOpenDrawer)) != null) {
                    drawerMissingId = 2131362252;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362252, btnOpenDrawer)) != null) {
                    drawerMissingId = 2131362253;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362253, btnOpenDrawer)) != null) {
                    drawerMissingId = 2131362341;
                    if(((LottieAnimationView) ProgressionKt.findChildViewById(2131362341, btnOpenDrawer)) != null) {
                    drawerMissingId = 2131362713;
                    ConstraintLayout main2 = (ConstraintLayout) ProgressionKt.findChildViewById(2131362713, btnOpenDrawer);
                    if(main2 != null) {
                    drawerMissingId = 2131362719;
                    ConstraintLayout faqs = (ConstraintLayout) ProgressionKt.findChildViewById(2131362719, btnOpenDrawer);
                    if(faqs != null) {
                    drawerMissingId = 2131362732;
                    ConstraintLayout trackers = (ConstraintLayout) ProgressionKt.findChildViewById(2131362732, btnOpenDrawer);
                    if(trackers != null) {
                    drawerMissingId = 2131362786;
                    ConstraintLayout mainFeatures = (ConstraintLayout) ProgressionKt.findChildViewById(2131362786, btnOpenDrawer);
                    if(mainFeatures != null) {
                    drawerMissingId = 2131362907;
                    if(((TextView) ProgressionKt.findChildViewById(2131362907, btnOpenDrawer)) != null) {
                    ConstraintLayout drawerRoot = (ConstraintLayout) btnOpenDrawer;
                    // Only six of the drawer's children go into ScreenBinding. The other lookups
                    // above only enforce that those views exist.
                    NavDrawerBinding root = new NavDrawerBinding();
                    root.firstItem = context;
                    root.secondItem = preferences;
                    root.thirdItem = main2;
                    root.fourthItem = faqs;
                    root.fifthItem = trackers;
                    root.sixthItem = mainFeatures;
                    missingId = 2131362180;
                    TextView earthquake = (TextView) ProgressionKt.findChildViewById(2131362180, rootView);
                    if(earthquake != null) {
                    missingId = 2131362193;
                    if(((MaterialCardView) ProgressionKt.findChildViewById(2131362193, rootView)) != null) {
                    missingId = 2131362195;
                    ProgressBar atRiskBanner = (ProgressBar) ProgressionKt.findChildViewById(2131362195, rootView);
                    if(atRiskBanner != null) {
                    missingId = 2131362219;
                    View advButton = ProgressionKt.findChildViewById(2131362219, rootView);
                    if(advButton != null) {
                    // Lookups inside advButton are scoped to it and tracked by panelMissingId.
                    int panelMissingId = 2131362020;
                    MaterialCardView navView = (MaterialCardView) ProgressionKt.findChildViewById(2131362020, advButton);
                    if(navView != null) {
                    panelMissingId = 2131362143;
                    View btnrateus = ProgressionKt.findChildViewById(2131362143, advButton);
                    if(btnrateus != null) {
                    panelMissingId = 2131362145;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362145, advButton)) != null) {
                    panelMissingId = 2131362254;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362254, advButton)) != null) {
                    panelMissingId = 2131362262;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362262, advButton)) != null) {
                    panelMissingId = 2131362263;
                    ImageView btnPrivacyPolicy = (ImageView) ProgressionKt.findChildViewById(2131362263, advButton);
                    if(btnPrivacyPolicy != null) {
                    panelMissingId = 2131362333;
                    TextView btnShareApp = (TextView) ProgressionKt.findChildViewById(2131362333, advButton);
                    if(btnShareApp != null) {
                    panelMissingId = 2131362715;
                    ConstraintLayout btnMoreApps = (ConstraintLayout) ProgressionKt.findChildViewById(2131362715, advButton);
                    if(btnMoreApps != null) {
                    panelMissingId = 2131363028;
                    View btnRateUs = ProgressionKt.findChildViewById(2131363028, advButton);
                    if(btnRateUs != null) {
                    ConstraintLayout advRoot = (ConstraintLayout) advButton;
                    InfoPanelBinding infoPanelBinding = new InfoPanelBinding(0);
                    infoPanelBinding.root = advRoot;
                    infoPanelBinding.card = navView;
                    infoPanelBinding.headerView = btnrateus;
                    infoPanelBinding.iconView = btnPrivacyPolicy;
                    infoPanelBinding.locationText = btnShareApp;
                    infoPanelBinding.contentLayout = btnMoreApps;
                    infoPanelBinding.footerView = btnRateUs;
                    missingId = 2131362233;
                    View chartContainer = ProgressionKt.findChildViewById(2131362233, rootView);
                    if(chartContainer != null) {
                    // Lookups inside chartContainer are scoped to it and tracked by
                    // chartMissingId.
                    int chartMissingId = 2131362060;
                    if(((ConstraintLayout) ProgressionKt.findChildViewById(2131362060, chartContainer)) != null) {
                    chartMissingId = 2131362061;
                    if(((ConstraintLayout) ProgressionKt.findChildViewById(2131362061, chartContainer)) != null) {
                    chartMissingId = 2131362062;
                    if(((ConstraintLayout) ProgressionKt.findChildViewById(2131362062, chartContainer)) != null) {
                    chartMissingId = 2131362232;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362232, chartContainer)) != null) {
                    chartMissingId = 2131362704;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362704, chartContainer)) != null) {
                    chartMissingId = 2131362992;
                    if(((TextView) ProgressionKt.findChildViewById(2131362992, chartContainer)) != null) {
                    chartMissingId = 2131362993;
                    TextView temperatureText = (TextView) ProgressionKt.findChildViewById(2131362993, chartContainer);
                    if(temperatureText != null) {
                    chartMissingId = 2131362996;
                    if(((TextView) ProgressionKt.findChildViewById(2131362996, chartContainer)) != null) {
                    chartMissingId = 2131362997;
                    TextView cpu = (TextView) ProgressionKt.findChildViewById(2131362997, chartContainer);
                    if(cpu != null) {
                    chartMissingId = 2131363006;
                    if(((TextView) ProgressionKt.findChildViewById(2131363006, chartContainer)) != null) {
                    chartMissingId = 2131363007;
                    TextView ram = (TextView) ProgressionKt.findChildViewById(2131363007, chartContainer);
                    if(ram != null) {
                    chartMissingId = 2131363058;
                    if(((ImageView) ProgressionKt.findChildViewById(2131363058, chartContainer)) != null) {
                    ConstraintLayout chartRoot = (ConstraintLayout) chartContainer;
                    // Only three of the chart container's children are kept. The rest are required
                    // but not stored.
                    IncludedLayout includedLayout = new IncludedLayout(temperatureText, cpu, ram, 21);
                    missingId = 2131362235;
                    TextView granted2 = (TextView) ProgressionKt.findChildViewById(2131362235, rootView);
                    if(granted2 != null) {
                    missingId = 2131362267;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362267, rootView)) != null) {
                    missingId = 2131362268;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362268, rootView)) != null) {
                    missingId = 2131362270;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362270, rootView)) != null) {
                    missingId = 2131362272;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362272, rootView)) != null) {
                    missingId = 2131362273;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362273, rootView)) != null) {
                    missingId = 2131362281;
                    if(((ImageView) ProgressionKt.findChildViewById(2131362281, rootView)) != null) {
                    missingId = 2131362290;
                    if(((ConstraintLayout) ProgressionKt.findChildViewById(2131362290, rootView)) != null) {
                    missingId = 2131362328;
                    ProgressBar temperatureProgress = (ProgressBar) ProgressionKt.findChildViewById(2131362328, rootView);
                    if(temperatureProgress != null) {
                    missingId = 2131362336;
                    if(((LottieAnimationView) ProgressionKt.findChildViewById(2131362336, rootView)) != null) {
                    missingId = 2131362337;
                    if(((LottieAnimationView) ProgressionKt.findChildViewById(2131362337, rootView)) != null) {
                    missingId = 2131362340;
                    if(((LottieAnimationView) ProgressionKt.findChildViewById(2131362340, rootView)) != null) {
                    missingId = 2131362349;
                    MaterialCardView summaryCard = (MaterialCardView) ProgressionKt.findChildViewById(2131362349, rootView);
                    if(summaryCard != null) {
                    missingId = 2131362365;
                    if(((MaterialCardView) ProgressionKt.findChildViewById(2131362365, rootView)) != null) {
                    missingId = 2131362370;
                    if(((MaterialCardView) ProgressionKt.findChildViewById(2131362370, rootView)) != null) {
                    missingId = 2131362372;
                    if(((MaterialCardView) ProgressionKt.findChildViewById(2131362372, rootView)) != null) {
                    missingId = 2131362591;
                    if(((MaterialCardView) ProgressionKt.findChildViewById(2131362591, rootView)) != null) {
                    missingId = 2131362635;
                    if(((NavigationView) ProgressionKt.findChildViewById(2131362635, rootView)) != null) {
                    missingId = 2131362685;
                    TextView humidity = (TextView) ProgressionKt.findChildViewById(2131362685, rootView);
                    if(humidity != null) {
                    missingId = 2131362686;
                    TextView humidityStatus = (TextView) ProgressionKt.findChildViewById(2131362686, rootView);
                    if(humidityStatus != null) {
                    missingId = 2131362717;
                    TextView readingText = (TextView) ProgressionKt.findChildViewById(2131362717, rootView);
                    if(readingText != null) {
                    missingId = 2131362728;
                    if(((TextView) ProgressionKt.findChildViewById(2131362728, rootView)) != null) {
                    missingId = 2131362758;
                    RecyclerView recyclerView = (RecyclerView) ProgressionKt.findChildViewById(2131362758, rootView);
                    if(recyclerView != null) {
                    missingId = 2131362769;
                    ScrollView scrollView = (ScrollView) ProgressionKt.findChildViewById(2131362769, rootView);
                    if(scrollView != null) {
                    missingId = 2131362789;
                    ShimmerFrameLayout firstShimmer = (ShimmerFrameLayout) ProgressionKt.findChildViewById(2131362789, rootView);
                    if(firstShimmer != null) {
                    missingId = 2131362790;
                    ShimmerFrameLayout secondShimmer = (ShimmerFrameLayout) ProgressionKt.findChildViewById(2131362790, rootView);
                    if(secondShimmer != null) {
                    missingId = 2131362848;
                    TextView redirectedToMap = (TextView) ProgressionKt.findChildViewById(2131362848, rootView);
                    if(redirectedToMap != null) {
                    missingId = 2131362849;
                    SunriseSunsetView sunriseSunsetView = (SunriseSunsetView) ProgressionKt.findChildViewById(2131362849, rootView);
                    if(sunriseSunsetView != null) {
                    missingId = 2131362850;
                    TextView infoText = (TextView) ProgressionKt.findChildViewById(2131362850, rootView);
                    if(infoText != null) {
                    missingId = 2131362851;
                    MaterialCardView infoCard = (MaterialCardView) ProgressionKt.findChildViewById(2131362851, rootView);
                    if(infoCard != null) {
                    missingId = 2131362857;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ProgressionKt.findChildViewById(2131362857, rootView);
                    if(swipeRefreshLayout != null) {
                    missingId = 2131362886;
                    if(((TextView) ProgressionKt.findChildViewById(2131362886, rootView)) != null) {
                    missingId = 2131362923;
                    if(((TextView) ProgressionKt.findChildViewById(2131362923, rootView)) != null) {
                    missingId = 2131362924;
                    if(((TextView) ProgressionKt.findChildViewById(2131362924, rootView)) != null) {
                    missingId = 2131362926;
                    TextView eyesComfortableSubtitle = (TextView) ProgressionKt.findChildViewById(2131362926, rootView);
                    if(eyesComfortableSubtitle != null) {
                    missingId = 2131362928;
                    if(((TextView) ProgressionKt.findChildViewById(2131362928, rootView)) != null) {
                    missingId = 2131362929;
                    if(((TextView) ProgressionKt.findChildViewById(2131362929, rootView)) != null) {
                    missingId = 2131362930;
                    if(((TextView) ProgressionKt.findChildViewById(2131362930, rootView)) != null) {
                    missingId = 2131362932;
                    if(((TextView) ProgressionKt.findChildViewById(2131362932, rootView)) != null) {
                    missingId = 2131362945;
                    MaterialCardView bottomCard = (MaterialCardView) ProgressionKt.findChildViewById(2131362945, rootView);
                    if(bottomCard != null) {
                    missingId = 2131362946;
                    TextView valueText = (TextView) ProgressionKt.findChildViewById(2131362946, rootView);
                    if(valueText != null) {
                    missingId = 2131362991;
                    if(((TextView) ProgressionKt.findChildViewById(2131362991, rootView)) != null) {
                    missingId = 2131363005;
                    if(((TextView) ProgressionKt.findChildViewById(2131363005, rootView)) != null) {
                    missingId = 2131363012;
                    if(((TextView) ProgressionKt.findChildViewById(2131363012, rootView)) != null) {
                    missingId = 2131363014;
                    if(((TextView) ProgressionKt.findChildViewById(2131363014, rootView)) != null) {
                    missingId = 2131363022;
                    if(((TextView) ProgressionKt.findChildViewById(2131363022, rootView)) != null) {
                    missingId = 2131363038;
                    View separator = ProgressionKt.findChildViewById(2131363038, rootView);
                    if(separator != null) {
                    missingId = 2131363040;
                    View temperatureSection = ProgressionKt.findChildViewById(2131363040, rootView);
                    if(temperatureSection != null) {
                    missingId = 2131363042;
                    TextView temperatureValue = (TextView) ProgressionKt.findChildViewById(2131363042, rootView);
                    if(temperatureValue != null) {
                    missingId = 2131363055;
                    MaterialCardView temperatureCard = (MaterialCardView) ProgressionKt.findChildViewById(2131363055, rootView);
                    if(temperatureCard != null) {
                    missingId = 2131363060;
                    TextView textView = (TextView) ProgressionKt.findChildViewById(2131363060, rootView);
                    if(textView != null) {
                    // The argument order must match MainBinding's constructor. Many arguments
                    // share a type (TextView, MaterialCardView), so a swapped pair still compiles
                    // but binds the wrong view.
                    MainBinding mainBinding = new MainBinding(cardDrawerLayout, largeNativeAdContainer, mediumNativeAdContainer, dashboardDetails, adContainer, adLabel, updatedText, loadingIndicator, locationpermissionLauncher, actionCard, detailView, cardDrawerLayout, root, earthquake, atRiskBanner, infoPanelBinding, includedLayout, granted2, temperatureProgress, summaryCard, humidity, humidityStatus, readingText, recyclerView, scrollView, firstShimmer, secondShimmer, redirectedToMap, sunriseSunsetView, infoText, infoCard, swipeRefreshLayout, eyesComfortableSubtitle, bottomCard, valueText, separator, temperatureSection, temperatureValue, temperatureCard, textView);
                    return mainBinding;
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    // A root-level lookup after the included layouts that returns null lands here.
                    // It leaves the block for the shared throw, with missingId already naming that
                    // view.
                    break lookup;
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    // A missing child inside chartContainer is reported through chartMissingId,
                    // not missingId, so the message names the nested view rather than the
                    // container.
                    throw new NullPointerException("Missing required view with ID: " + chartContainer.getResources().getResourceName(chartMissingId));
                    }
                    break lookup;
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    // A failure inside advButton is reported with panelMissingId and resolved
                    // through advButton's resources.
                    throw new NullPointerException("Missing required view with ID: " + advButton.getResources().getResourceName(panelMissingId));
                    }
                    }
                    }
                    }
                    break lookup;
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    // A failure inside btnOpenDrawer is reported with drawerMissingId, kept apart
                    // from the root-level ID.
                    throw new NullPointerException("Missing required view with ID: " + btnOpenDrawer.getResources().getResourceName(drawerMissingId));
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    break lookup;
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    // A failure among contentLayout's children is reported with detailsMissingId,
                    // so the message names the nested view.
                    throw new NullPointerException("Missing required view with ID: " + contentLayout.getResources().getResourceName(detailsMissingId));
                    }
                    }
                    }
                }
                // This shared throw is reached in two ways: a break lookup from a failed
                // root-level check, or falling out of the lookup block when one of the first three
                // lookups fails. missingId then holds the ID stored just before the failing
                // lookup. For example, if 2131361891 returns null, the message gives the name of
                // 2131361891 as resolved by rootView's resources.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
            }
            case 1: {
                // Fine and coarse location are requested together in one launch. The result is
                // handled wherever the launcher was registered, not here.
                dashboardFragment.locationPermissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                return W5.x_2.a;
            }
            case 2: {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                FragmentActivity activity = dashboardFragment.requireActivity();
                // The dialog receives a lambda with id 5. Id 5 shares the branch of case 3, so
                // invoking that lambda opens the location settings screen.
                DialogHelper.showCardDialog(activity, new DashboardLambda(dashboardFragment, 5));
                return W5.x_2.a;
            }
            case 3:
            case 5: {
                // This is the system settings action for the location source screen. It is
                // launched through the fragment's locationSettingsLauncher field, so its
                // result reaches the callback registered for that launcher.
                Intent arg0 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                dashboardFragment.locationSettingsLauncher.launch(arg0);
                return W5.x_2.a;
            }
            case 4: {
                // Case 4 and the default branch make the same call with 2131362088 as the second
                // argument. They differ only in the first ID.
                com.bumptech.glide.c_2.W(dashboardFragment, 2131361859, 2131362088, null);
                return W5.x_2.a;
            }
            case 6: {
                // This dialog layout reuses IDs 2131361890 and 2131362789, which case 0 also uses.
                // Each lookup is scoped to dialogView, so the two layouts do not clash.
                View dialogView = dashboardFragment.getLayoutInflater().inflate(2131558441, null, false);
                // missingId follows the same rule as in case 0: it is set before each lookup, and
                // a null result throws with that ID's name.
                int missingId = 2131361890;
                FrameLayout smallNativeAdContainer = (FrameLayout) ProgressionKt.findChildViewById(2131361890, dialogView);
                if(smallNativeAdContainer != null) {
                    missingId = 2131362101;
                    if(((TextView)ProgressionKt.findChildViewById(2131362101, dialogView)) != null) {
                        missingId = 2131362653;
                        TextView newBannerTitle = (TextView)ProgressionKt.findChildViewById(2131362653, dialogView);
                        if(newBannerTitle != null) {
                            missingId = 2131362789;
                            ShimmerFrameLayout materialCardView = (ShimmerFrameLayout)ProgressionKt.findChildViewById(2131362789, dialogView);
                            if(materialCardView != null) {
                                missingId = 2131362958;
                                if(((TextView)ProgressionKt.findChildViewById(2131362958, dialogView)) != null) {
                                    missingId = 2131363070;
                                    TextView actionText = (TextView)ProgressionKt.findChildViewById(2131363070, dialogView);
                                    if(actionText != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout)dialogView;
                                        // requireContext throws IllegalStateException if the
                                        // fragment is detached, so this branch must run while the
                                        // fragment is attached.
                                        final Dialog dialog = new Dialog(dashboardFragment.requireContext());
                                        // The root must be a ConstraintLayout, because of the cast
                                        // above. It becomes the dialog's whole content.
                                        dialog.setContentView(constraintLayout);
                                        Window window = dialog.getWindow();
                                        // getWindow can return null. In that case the dialog keeps
                                        // its default window size.
                                        if(window != null) {
                                            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the
                                            // dialog spans the full width and sizes its height to
                                            // its content.
                                            window.setLayout(-1, -2);
                                        }
                                        // The ad load starts before the dialog is shown. It is
                                        // given the container and the shimmer found above.
                                        dashboardFragment.loadAd(smallNativeAdContainer, materialCardView, AdSize2.MEDIA_SMALL_NEW);
                                        // Both click handlers receive the same dialog instance,
                                        // and both are attached before show.
                                        com.bumptech.glide.c_2.a0(actionText, new ClickAction(1, dialog, dashboardFragment));
                                        com.bumptech.glide.c_2.a0(newBannerTitle, new DismissListener(dialog, 4));
                                        // show is called last, after the content, window size, ad
                                        // load and listeners are all in place.
                                        dialog.show();
                                        return W5.x_2.a;
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when one of the dialog layout's lookups returns null. The
                // name is resolved through dialogView's resources.
                throw new NullPointerException("Missing required view with ID: " + dialogView.getResources().getResourceName(missingId));
            }
            default: {
                // Ids 4 and above 6, as well as negative ids, end here.
                com.bumptech.glide.c_2.W(dashboardFragment, 2131361864, 2131362088, null);
                return W5.x_2.a;
            }
        }
    }
}
