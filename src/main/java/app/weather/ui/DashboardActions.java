/*
 * Turns a DashboardFragment and an id into a deferred action run by invoke, so one class serves as
 * the click or dialog callback for several dashboard behaviours. The instance keeps only the final
 * id and fragment, and each call re-reads the fragment's inflater, launchers and context at that
 * moment, so nothing is cached between calls. Case 0 inflates the dashboard layout and assembles
 * MainBinding from four nested view scopes, returning nothing unless every required view exists.
 * Case 2's dialog calls back into this class with id 5, while case 6 builds, wires and shows its
 * own dialog before returning.
 */
package app.weather.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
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
import androidx.viewbinding.ViewBindings;

import app.ads.NativeAdSize;
import app.ui.adapter.ClickAction;
import app.ui.binding.DashboardDetailsBinding;
import app.ui.binding.DashboardStatsBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.NavDrawerBinding;
import app.ui.dialog.DismissListener;
import app.ui.binding.InfoPanelBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.DialogHelper;
import app.view.ViewHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment;
import com.talrevio.tech.roomtemperature.presentation.views.SunriseSunsetView;
import com.rupins.drawercardbehaviour.CardDrawerLayout;

import me.tankery.lib.circularseekbar.CircularSeekBar;

// Function0 over DashboardFragment; the id selects which action runs.
public final class DashboardActions implements Function0 {
    /**
     * The id picks the branch in invoke. Any value outside 0 to 6, including negatives, runs the
     * default branch.
     */
    public final int id;
    /**
     * This field is the only state any branch uses; case 4 and the default also pass it to
     * navigateFrom, so every path depends on it. Because it is final, an action always targets the
     * fragment it was built with, even when invoke runs much later.
     */
    public final DashboardFragment fragment;
    /**
     * fragment is not checked. Cases 0, 1, 2, 3, 5 and 6 call methods or read fields on it, so a
     * null fragment fails there.
     */
    public DashboardActions(DashboardFragment fragment, int id){
        super();
        this.id = id;
        this.fragment = fragment;
    }
    /**
     * Only case 0 returns a built binding. Every other branch runs a side effect and returns
     * Unit.INSTANCE. Cases 0 and 6 throw NullPointerException, naming the resource, when a required
     * view is absent.
     */
    @Override
    public final Object invoke(){
        DashboardFragment dashboardFragment = this.fragment;
        // Each case ends in a return or a throw, so no branch runs into the next; 3 and 5 share
        // one body by sharing a label.
        switch(this.id){
            // The result is a MainBinding returned as Object, so callers must cast it. Nothing is
            // attached or shown here, and on failure the method throws rather than returning null
            // or a partial binding.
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
                    FrameLayout largeNativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131361890);
                    // If this first lookup returns null, control skips past the end of the lookup
                    // block without any break, and the shared throw reports 2131361890, the value
                    // missingId started with.
                    if(largeNativeAdContainer != null) {
                    missingId = 2131361891;
                    FrameLayout mediumNativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131361891);
                    if(mediumNativeAdContainer != null) {
                    missingId = 2131361904;
                    // Kept as a plain View because it is first used as the search root for its own
                    // children; it is cast to ConstraintLayout only once they have all been found.
                    View contentLayout = ViewBindings.findChildViewById(rootView, 2131361904);
                    if(contentLayout != null) {
                    // Views inside contentLayout are searched under contentLayout, not rootView,
                    // and tracked by their own detailsMissingId.
                    int detailsMissingId = 2131362026;
                    // The scope changes here: detailsMissingId now tracks the failing child, while
                    // missingId stays at 2131361904 until the details binding is complete.
                    CircularSeekBar firstSeekBar = (CircularSeekBar) ViewBindings.findChildViewById(contentLayout, 2131362026);
                    if(firstSeekBar != null) {
                    detailsMissingId = 2131362027;
                    CircularSeekBar secondSeekBar = (CircularSeekBar) ViewBindings.findChildViewById(contentLayout, 2131362027);
                    if(secondSeekBar != null) {
                    detailsMissingId = 2131362146;
                    // This view is checked for presence only and its result is not kept. Its
                    // absence still aborts the whole binding.
                    if(((LottieAnimationView) ViewBindings.findChildViewById(contentLayout, 2131362146)) != null) {
                    detailsMissingId = 2131362147;
                    if(((LottieAnimationView) ViewBindings.findChildViewById(contentLayout, 2131362147)) != null) {
                    detailsMissingId = 2131362981;
                    // The eight TextViews found in this run are all kept for
                    // DashboardDetailsBinding, in lookup order; the two found after them,
                    // 2131363008 and 2131363009, are presence checks only.
                    TextView firstLabel = (TextView) ViewBindings.findChildViewById(contentLayout, 2131362981);
                    if(firstLabel != null) {
                    detailsMissingId = 2131362982;
                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(contentLayout, 2131362982);
                    if(secondLabel != null) {
                    detailsMissingId = 2131362983;
                    TextView thirdLabel = (TextView) ViewBindings.findChildViewById(contentLayout, 2131362983);
                    if(thirdLabel != null) {
                    detailsMissingId = 2131362984;
                    TextView fourthLabel = (TextView) ViewBindings.findChildViewById(contentLayout, 2131362984);
                    if(fourthLabel != null) {
                    detailsMissingId = 2131362985;
                    TextView fifthLabel = (TextView) ViewBindings.findChildViewById(contentLayout, 2131362985);
                    if(fifthLabel != null) {
                    detailsMissingId = 2131362986;
                    TextView sixthLabel = (TextView) ViewBindings.findChildViewById(contentLayout, 2131362986);
                    if(sixthLabel != null) {
                    detailsMissingId = 2131362994;
                    TextView seventhLabel = (TextView) ViewBindings.findChildViewById(contentLayout, 2131362994);
                    if(seventhLabel != null) {
                    detailsMissingId = 2131362995;
                    TextView eighthLabel = (TextView) ViewBindings.findChildViewById(contentLayout, 2131362995);
                    if(eighthLabel != null) {
                    detailsMissingId = 2131363008;
                    if(((TextView) ViewBindings.findChildViewById(contentLayout, 2131363008)) != null) {
                    detailsMissingId = 2131363009;
                    if(((TextView) ViewBindings.findChildViewById(contentLayout, 2131363009)) != null) {
                    detailsMissingId = 2131363052;
                    // The two ConstraintLayouts become the last two arguments of the details
                    // binding, after the eight labels.
                    ConstraintLayout firstSection = (ConstraintLayout) ViewBindings.findChildViewById(contentLayout, 2131363052);
                    if(firstSection != null) {
                    detailsMissingId = 2131363053;
                    ConstraintLayout secondSection = (ConstraintLayout) ViewBindings.findChildViewById(contentLayout, 2131363053);
                    if(secondSection != null) {
                    // contentLayout is cast only after all of its children are found. A root of
                    // another class throws ClassCastException at this point.
                    ConstraintLayout contentRoot = (ConstraintLayout) contentLayout;
                    // The same ordering rule applies here: eight TextViews and two
                    // ConstraintLayouts sit side by side, so a swap compiles silently.
                    DashboardDetailsBinding dashboardDetails = new DashboardDetailsBinding(contentRoot, firstSeekBar, secondSeekBar, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel, firstSection, secondSection);
                    // Control is back in the root scope, and a null result is again reported
                    // through missingId. A failure among the contentLayout children never reaches
                    // this assignment.
                    missingId = 2131361910;
                    MaterialCardView adContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131361910);
                    if(adContainer != null) {
                    missingId = 2131361911;
                    TextView adLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131361911);
                    if(adLabel != null) {
                    missingId = 2131361968;
                    // updatedText is a ConstraintLayout despite its name, and it goes to
                    // MainBinding between adLabel and loadingIndicator.
                    ConstraintLayout updatedText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131361968);
                    if(updatedText != null) {
                    missingId = 2131362023;
                    // This FragmentContainerView must exist but is not kept; it is not among the
                    // MainBinding arguments.
                    if(((FragmentContainerView) ViewBindings.findChildViewById(rootView, 2131362023)) != null) {
                    missingId = 2131362041;
                    MaterialCardView loadingIndicator = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362041);
                    if(loadingIndicator != null) {
                    missingId = 2131362042;
                    TextView locationpermissionLauncher = (TextView) ViewBindings.findChildViewById(rootView, 2131362042);
                    if(locationpermissionLauncher != null) {
                    missingId = 2131362116;
                    MaterialCardView actionCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362116);
                    if(actionCard != null) {
                    missingId = 2131362117;
                    TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, 2131362117);
                    if(detailView != null) {
                    // The inflated root itself must be a CardDrawerLayout. It is passed into
                    // MainBinding in two argument slots.
                    CardDrawerLayout cardDrawerLayout = (CardDrawerLayout) rootView;
                    missingId = 2131362144;
                    // Fetched as a plain View so it can serve as the search root for the drawer's
                    // children, scoped the same way as contentLayout; its own cast to
                    // ConstraintLayout comes after those children are found.
                    View btnOpenDrawer = ViewBindings.findChildViewById(rootView, 2131362144);
                    if(btnOpenDrawer != null) {
                    // Lookups inside btnOpenDrawer are scoped to that view and tracked by
                    // drawerMissingId.
                    int drawerMissingId = 2131362081;
                    // This ConstraintLayout child of btnOpenDrawer is stored in
                    // root.customerSupport. Each local is matched to its NavDrawerBinding field
                    // only by the assignments below, not by its name.
                    ConstraintLayout context = (ConstraintLayout) ViewBindings.findChildViewById(btnOpenDrawer, 2131362081);
                    if(context != null) {
                    drawerMissingId = 2131362176;
                    ConstraintLayout preferences = (ConstraintLayout) ViewBindings.findChildViewById(btnOpenDrawer, 2131362176);
                    if(preferences != null) {
                    drawerMissingId = 2131362248;
                    // From here through 2131362341, seven Lottie and ImageView children are
                    // required but not kept; any one that is missing throws with its own ID
                    // through drawerMissingId.
                    if(((LottieAnimationView) ViewBindings.findChildViewById(btnOpenDrawer, 2131362248)) != null) {
                    drawerMissingId = 2131362249;
                    if(((ImageView) ViewBindings.findChildViewById(btnOpenDrawer, 2131362249)) != null) {
                    drawerMissingId = 2131362250;
                    if(((ImageView) ViewBindings.findChildViewById(btnOpenDrawer, 2131362250)) != null) {
                    drawerMissingId = 2131362251;
                    if(((ImageView) ViewBindings.findChildViewById(btnOpenDrawer, 2131362251)) != null) {
                    drawerMissingId = 2131362252;
                    if(((ImageView) ViewBindings.findChildViewById(btnOpenDrawer, 2131362252)) != null) {
                    drawerMissingId = 2131362253;
                    if(((ImageView) ViewBindings.findChildViewById(btnOpenDrawer, 2131362253)) != null) {
                    drawerMissingId = 2131362341;
                    if(((LottieAnimationView) ViewBindings.findChildViewById(btnOpenDrawer, 2131362341)) != null) {
                    drawerMissingId = 2131362713;
                    ConstraintLayout main2 = (ConstraintLayout) ViewBindings.findChildViewById(btnOpenDrawer, 2131362713);
                    if(main2 != null) {
                    drawerMissingId = 2131362719;
                    ConstraintLayout faqs = (ConstraintLayout) ViewBindings.findChildViewById(btnOpenDrawer, 2131362719);
                    if(faqs != null) {
                    drawerMissingId = 2131362732;
                    ConstraintLayout trackers = (ConstraintLayout) ViewBindings.findChildViewById(btnOpenDrawer, 2131362732);
                    if(trackers != null) {
                    drawerMissingId = 2131362786;
                    ConstraintLayout mainFeatures = (ConstraintLayout) ViewBindings.findChildViewById(btnOpenDrawer, 2131362786);
                    if(mainFeatures != null) {
                    drawerMissingId = 2131362907;
                    // This last drawer child is a presence check. Once it passes, the drawer scope
                    // is complete and nothing below reads drawerMissingId again.
                    if(((TextView) ViewBindings.findChildViewById(btnOpenDrawer, 2131362907)) != null) {
                    // The cast requires btnOpenDrawer to be a ConstraintLayout; a view of another
                    // class throws ClassCastException, and only after all of its children were
                    // found.
                    ConstraintLayout drawerRoot = (ConstraintLayout) btnOpenDrawer;
                    // Only six of the drawer's children go into ScreenBinding. The other lookups
                    // above only enforce that those views exist.
                    NavDrawerBinding root = new NavDrawerBinding();
                    // The binding is filled field by field after a no-argument constructor, so
                    // each view's pairing with its field depends on these assignments rather than
                    // on argument order.
                    root.customerSupport = context;
                    root.feedback = preferences;
                    root.premium = main2;
                    root.privacyPolicy = faqs;
                    root.rateUs = trackers;
                    root.share = mainFeatures;
                    // missingId takes over again at root level; drawerMissingId plays no further
                    // part once the drawer binding exists.
                    missingId = 2131362180;
                    TextView earthquake = (TextView) ViewBindings.findChildViewById(rootView, 2131362180);
                    if(earthquake != null) {
                    missingId = 2131362193;
                    // This MaterialCardView is required at root level but is not passed to
                    // MainBinding.
                    if(((MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362193)) != null) {
                    missingId = 2131362195;
                    ProgressBar atRiskBanner = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362195);
                    if(atRiskBanner != null) {
                    missingId = 2131362219;
                    // Like the other included layouts, advButton is fetched as a plain View and
                    // used as the search root for the panel's children before its own cast.
                    View advButton = ViewBindings.findChildViewById(rootView, 2131362219);
                    if(advButton != null) {
                    // Lookups inside advButton are scoped to it and tracked by panelMissingId.
                    int panelMissingId = 2131362020;
                    MaterialCardView navView = (MaterialCardView) ViewBindings.findChildViewById(advButton, 2131362020);
                    if(navView != null) {
                    panelMissingId = 2131362143;
                    // btnrateus is kept without a cast and later stored as
                    // infoPanelBinding.headerView, so any View class is accepted for it.
                    View btnrateus = ViewBindings.findChildViewById(advButton, 2131362143);
                    if(btnrateus != null) {
                    panelMissingId = 2131362145;
                    // The ImageViews 2131362145, 2131362254 and 2131362262 must exist but are not
                    // stored; only 2131362263 is kept, as iconView.
                    if(((ImageView) ViewBindings.findChildViewById(advButton, 2131362145)) != null) {
                    panelMissingId = 2131362254;
                    if(((ImageView) ViewBindings.findChildViewById(advButton, 2131362254)) != null) {
                    panelMissingId = 2131362262;
                    if(((ImageView) ViewBindings.findChildViewById(advButton, 2131362262)) != null) {
                    panelMissingId = 2131362263;
                    ImageView btnPrivacyPolicy = (ImageView) ViewBindings.findChildViewById(advButton, 2131362263);
                    if(btnPrivacyPolicy != null) {
                    panelMissingId = 2131362333;
                    TextView btnShareApp = (TextView) ViewBindings.findChildViewById(advButton, 2131362333);
                    if(btnShareApp != null) {
                    panelMissingId = 2131362715;
                    ConstraintLayout btnMoreApps = (ConstraintLayout) ViewBindings.findChildViewById(advButton, 2131362715);
                    if(btnMoreApps != null) {
                    panelMissingId = 2131363028;
                    // As with btnrateus, no cast is applied, so any View is accepted; it becomes
                    // footerView. btnrateus and btnRateUs are distinct locals, for 2131362143 and
                    // 2131363028, and differ only in letter case.
                    View btnRateUs = ViewBindings.findChildViewById(advButton, 2131363028);
                    if(btnRateUs != null) {
                    ConstraintLayout advRoot = (ConstraintLayout) advButton;
                    // Built with the argument 0 and then populated field by field. As with the
                    // drawer binding, the pairing of view and field lives only in the assignments
                    // that follow.
                    InfoPanelBinding infoPanelBinding = new InfoPanelBinding(0);
                    infoPanelBinding.root = advRoot;
                    infoPanelBinding.card = navView;
                    infoPanelBinding.headerView = btnrateus;
                    infoPanelBinding.iconView = btnPrivacyPolicy;
                    infoPanelBinding.locationText = btnShareApp;
                    infoPanelBinding.contentLayout = btnMoreApps;
                    infoPanelBinding.footerView = btnRateUs;
                    missingId = 2131362233;
                    // The last included layout. It is fetched as a View and used as the search
                    // root for the stats children.
                    View chartContainer = ViewBindings.findChildViewById(rootView, 2131362233);
                    if(chartContainer != null) {
                    // Lookups inside chartContainer are scoped to it and tracked by
                    // chartMissingId.
                    int chartMissingId = 2131362060;
                    // Three ConstraintLayouts and two ImageViews open the chart scope as presence
                    // checks; none of them is stored.
                    if(((ConstraintLayout) ViewBindings.findChildViewById(chartContainer, 2131362060)) != null) {
                    chartMissingId = 2131362061;
                    if(((ConstraintLayout) ViewBindings.findChildViewById(chartContainer, 2131362061)) != null) {
                    chartMissingId = 2131362062;
                    if(((ConstraintLayout) ViewBindings.findChildViewById(chartContainer, 2131362062)) != null) {
                    chartMissingId = 2131362232;
                    if(((ImageView) ViewBindings.findChildViewById(chartContainer, 2131362232)) != null) {
                    chartMissingId = 2131362704;
                    if(((ImageView) ViewBindings.findChildViewById(chartContainer, 2131362704)) != null) {
                    chartMissingId = 2131362992;
                    if(((TextView) ViewBindings.findChildViewById(chartContainer, 2131362992)) != null) {
                    chartMissingId = 2131362993;
                    // temperatureText, cpu and ram sit between the presence-only TextViews
                    // 2131362992, 2131362996 and 2131363006. Adding or removing a lookup here must
                    // still pass the three kept views to the constructor in this order.
                    TextView temperatureText = (TextView) ViewBindings.findChildViewById(chartContainer, 2131362993);
                    if(temperatureText != null) {
                    chartMissingId = 2131362996;
                    if(((TextView) ViewBindings.findChildViewById(chartContainer, 2131362996)) != null) {
                    chartMissingId = 2131362997;
                    TextView cpu = (TextView) ViewBindings.findChildViewById(chartContainer, 2131362997);
                    if(cpu != null) {
                    chartMissingId = 2131363006;
                    if(((TextView) ViewBindings.findChildViewById(chartContainer, 2131363006)) != null) {
                    chartMissingId = 2131363007;
                    TextView ram = (TextView) ViewBindings.findChildViewById(chartContainer, 2131363007);
                    if(ram != null) {
                    chartMissingId = 2131363058;
                    if(((ImageView) ViewBindings.findChildViewById(chartContainer, 2131363058)) != null) {
                    // The cast requires chartContainer to be a ConstraintLayout; a mismatch throws
                    // ClassCastException only after all twelve of its children were found.
                    ConstraintLayout chartRoot = (ConstraintLayout) chartContainer;
                    // Only three of the chart container's children are kept. The rest are required
                    // but not stored.
                    DashboardStatsBinding includedLayout = new DashboardStatsBinding(temperatureText, cpu, ram, 21);
                    // Every remaining lookup is at root level, so any failure from here on is
                    // reported through missingId and leaves by the first break lookup after the
                    // return.
                    missingId = 2131362235;
                    TextView granted2 = (TextView) ViewBindings.findChildViewById(rootView, 2131362235);
                    if(granted2 != null) {
                    missingId = 2131362267;
                    // Six ImageViews, from 2131362267 to 2131362281, are required in a row and
                    // none of them is kept.
                    if(((ImageView) ViewBindings.findChildViewById(rootView, 2131362267)) != null) {
                    missingId = 2131362268;
                    if(((ImageView) ViewBindings.findChildViewById(rootView, 2131362268)) != null) {
                    missingId = 2131362270;
                    if(((ImageView) ViewBindings.findChildViewById(rootView, 2131362270)) != null) {
                    missingId = 2131362272;
                    if(((ImageView) ViewBindings.findChildViewById(rootView, 2131362272)) != null) {
                    missingId = 2131362273;
                    if(((ImageView) ViewBindings.findChildViewById(rootView, 2131362273)) != null) {
                    missingId = 2131362281;
                    if(((ImageView) ViewBindings.findChildViewById(rootView, 2131362281)) != null) {
                    missingId = 2131362290;
                    if(((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362290)) != null) {
                    missingId = 2131362328;
                    // temperatureProgress is the second ProgressBar passed to MainBinding, after
                    // atRiskBanner. Both have the same type, so their order in the constructor
                    // call matters.
                    ProgressBar temperatureProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362328);
                    if(temperatureProgress != null) {
                    missingId = 2131362336;
                    // Three Lottie views, 2131362336, 2131362337 and 2131362340, must all be
                    // present; none of them is stored.
                    if(((LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362336)) != null) {
                    missingId = 2131362337;
                    if(((LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362337)) != null) {
                    missingId = 2131362340;
                    if(((LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362340)) != null) {
                    missingId = 2131362349;
                    MaterialCardView summaryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362349);
                    if(summaryCard != null) {
                    missingId = 2131362365;
                    // Four more MaterialCardViews, 2131362365 through 2131362591, are presence
                    // checks only; summaryCard just above is the one that is kept.
                    if(((MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362365)) != null) {
                    missingId = 2131362370;
                    if(((MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362370)) != null) {
                    missingId = 2131362372;
                    if(((MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362372)) != null) {
                    missingId = 2131362591;
                    if(((MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362591)) != null) {
                    missingId = 2131362635;
                    // A NavigationView must exist at root level, but it is not among the
                    // MainBinding arguments.
                    if(((NavigationView) ViewBindings.findChildViewById(rootView, 2131362635)) != null) {
                    missingId = 2131362685;
                    TextView humidity = (TextView) ViewBindings.findChildViewById(rootView, 2131362685);
                    if(humidity != null) {
                    missingId = 2131362686;
                    TextView humidityStatus = (TextView) ViewBindings.findChildViewById(rootView, 2131362686);
                    if(humidityStatus != null) {
                    missingId = 2131362717;
                    TextView readingText = (TextView) ViewBindings.findChildViewById(rootView, 2131362717);
                    if(readingText != null) {
                    missingId = 2131362728;
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131362728)) != null) {
                    missingId = 2131362758;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362758);
                    if(recyclerView != null) {
                    missingId = 2131362769;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, 2131362769);
                    if(scrollView != null) {
                    missingId = 2131362789;
                    // firstShimmer and secondShimmer have the same type and sit next to each other
                    // in the constructor call, so there they must follow the order 2131362789 then
                    // 2131362790.
                    ShimmerFrameLayout firstShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, 2131362789);
                    if(firstShimmer != null) {
                    missingId = 2131362790;
                    ShimmerFrameLayout secondShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, 2131362790);
                    if(secondShimmer != null) {
                    missingId = 2131362848;
                    TextView redirectedToMap = (TextView) ViewBindings.findChildViewById(rootView, 2131362848);
                    if(redirectedToMap != null) {
                    missingId = 2131362849;
                    // A view of any class other than SunriseSunsetView under 2131362849 fails with
                    // ClassCastException instead of the missing-view message.
                    SunriseSunsetView sunriseSunsetView = (SunriseSunsetView) ViewBindings.findChildViewById(rootView, 2131362849);
                    if(sunriseSunsetView != null) {
                    missingId = 2131362850;
                    TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, 2131362850);
                    if(infoText != null) {
                    missingId = 2131362851;
                    MaterialCardView infoCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362851);
                    if(infoCard != null) {
                    missingId = 2131362857;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, 2131362857);
                    if(swipeRefreshLayout != null) {
                    missingId = 2131362886;
                    // The TextViews 2131362886, 2131362923 and 2131362924 are required and then
                    // dropped; eyesComfortableSubtitle after them is kept.
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131362886)) != null) {
                    missingId = 2131362923;
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131362923)) != null) {
                    missingId = 2131362924;
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131362924)) != null) {
                    missingId = 2131362926;
                    TextView eyesComfortableSubtitle = (TextView) ViewBindings.findChildViewById(rootView, 2131362926);
                    if(eyesComfortableSubtitle != null) {
                    missingId = 2131362928;
                    // Four more presence-only TextViews follow, 2131362928 through 2131362932.
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131362928)) != null) {
                    missingId = 2131362929;
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131362929)) != null) {
                    missingId = 2131362930;
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131362930)) != null) {
                    missingId = 2131362932;
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131362932)) != null) {
                    missingId = 2131362945;
                    MaterialCardView bottomCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362945);
                    if(bottomCard != null) {
                    missingId = 2131362946;
                    TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, 2131362946);
                    if(valueText != null) {
                    missingId = 2131362991;
                    // Five TextViews, from 2131362991 to 2131363022, must exist but are not
                    // stored.
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131362991)) != null) {
                    missingId = 2131363005;
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131363005)) != null) {
                    missingId = 2131363012;
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131363012)) != null) {
                    missingId = 2131363014;
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131363014)) != null) {
                    missingId = 2131363022;
                    if(((TextView) ViewBindings.findChildViewById(rootView, 2131363022)) != null) {
                    missingId = 2131363038;
                    // separator and temperatureSection are taken as plain View with no cast, so
                    // any view class is accepted for them.
                    View separator = ViewBindings.findChildViewById(rootView, 2131363038);
                    if(separator != null) {
                    missingId = 2131363040;
                    View temperatureSection = ViewBindings.findChildViewById(rootView, 2131363040);
                    if(temperatureSection != null) {
                    missingId = 2131363042;
                    TextView temperatureValue = (TextView) ViewBindings.findChildViewById(rootView, 2131363042);
                    if(temperatureValue != null) {
                    missingId = 2131363055;
                    MaterialCardView temperatureCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131363055);
                    if(temperatureCard != null) {
                    missingId = 2131363060;
                    // This is the last lookup. If it returns null, missingId is 2131363060 and the
                    // first break lookup after the return reports it.
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363060);
                    if(textView != null) {
                    // The argument order must match MainBinding's constructor. Many arguments
                    // share a type (TextView, MaterialCardView), so a swapped pair still compiles
                    // but binds the wrong view.
                    MainBinding mainBinding = new MainBinding(cardDrawerLayout, largeNativeAdContainer, mediumNativeAdContainer, dashboardDetails, adContainer, adLabel, updatedText, loadingIndicator, locationpermissionLauncher, actionCard, detailView, cardDrawerLayout, root, earthquake, atRiskBanner, infoPanelBinding, includedLayout, granted2, temperatureProgress, summaryCard, humidity, humidityStatus, readingText, recyclerView, scrollView, firstShimmer, secondShimmer, redirectedToMap, sunriseSunsetView, infoText, infoCard, swipeRefreshLayout, eyesComfortableSubtitle, bottomCard, valueText, separator, temperatureSection, temperatureValue, temperatureCard, textView);
                    // This is the only successful exit of case 0. It is reached only when every
                    // lookup in the root, details, drawer, panel and stats scopes succeeded and
                    // every cast held.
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
                    // Reached only when chartContainer itself is null, because this break comes
                    // right after the chart block closes; missingId is then 2131362233.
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
                    // Reached when one of the four root lookups between the drawer and the stats
                    // layout returns null: earthquake, 2131362193, atRiskBanner or advButton.
                    // Leaving any of their blocks passes through the closing braces to this break.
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
                    // Reached when one of the nine root lookups from adContainer through
                    // btnOpenDrawer returns null, after the details binding was built; missingId
                    // names whichever one failed. For example, a null updatedText leaves missingId
                    // at 2131361968.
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
            // This case only starts the request. It returns Unit at once, and the user's answer
            // arrives later through the launcher's registered callback.
            case 1: {
                // Fine and coarse location are requested together in one launch. The result is
                // handled wherever the launcher was registered, not here.
                dashboardFragment.locationPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                return Unit.INSTANCE;
            }
            // This case shows a dialog and returns at once. The action with id 5 does not run now;
            // it runs only if DialogHelper invokes it later.
            case 2: {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                FragmentActivity activity = dashboardFragment.requireActivity();
                // The dialog receives a lambda with id 5. Id 5 shares the branch of case 3, so
                // invoking that lambda opens the location settings screen.
                DialogHelper.showCardDialog(activity, new DashboardActions(dashboardFragment, 5));
                return Unit.INSTANCE;
            }
            // Ids 3 and 5 run the same code. Case 2 hands id 5 to its dialog, so that callback and
            // a direct id-3 action open the same settings screen through the same launcher.
            case 3:
            case 5: {
                // This is the system settings action for the location source screen. It is
                // launched through the fragment's locationSettingsLauncher field, so its
                // result reaches the callback registered for that launcher.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                dashboardFragment.locationSettingsLauncher.launch(intent);
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 and the default branch make the same call with 2131362088 as the second
                // argument. They differ only in the first ID.
                ViewHelpers.navigateFrom(dashboardFragment, 2131361859, 2131362088, null);
                return Unit.INSTANCE;
            }
            // This case builds, wires and shows a dialog in one call, then returns Unit. The
            // dialog is not stored on this object, so it is reached later only through the
            // listeners given to it.
            case 6: {
                // This dialog layout reuses IDs 2131361890 and 2131362789, which case 0 also uses.
                // Each lookup is scoped to dialogView, so the two layouts do not clash.
                View dialogView = dashboardFragment.getLayoutInflater().inflate(2131558441, null, false);
                // missingId follows the same rule as in case 0: it is set before each lookup, and
                // a null result throws with that ID's name.
                int missingId = 2131361890;
                // smallNativeAdContainer and the shimmer found below are the two views handed to
                // loadAd; the others are only checked or given click handlers.
                FrameLayout smallNativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(dialogView, 2131361890);
                if(smallNativeAdContainer != null) {
                    missingId = 2131362101;
                    // This is a presence check only, like 2131362958 below; neither TextView is
                    // kept.
                    if(((TextView)ViewBindings.findChildViewById(dialogView, 2131362101)) != null) {
                        missingId = 2131362653;
                        // newBannerTitle is required because it receives the DismissListener
                        // below.
                        TextView newBannerTitle = (TextView)ViewBindings.findChildViewById(dialogView, 2131362653);
                        if(newBannerTitle != null) {
                            missingId = 2131362789;
                            // Despite its name this is a ShimmerFrameLayout; it is passed to
                            // loadAd as the second argument.
                            ShimmerFrameLayout materialCardView = (ShimmerFrameLayout)ViewBindings.findChildViewById(dialogView, 2131362789);
                            if(materialCardView != null) {
                                missingId = 2131362958;
                                if(((TextView)ViewBindings.findChildViewById(dialogView, 2131362958)) != null) {
                                    missingId = 2131363070;
                                    // actionText receives the ClickAction, which is given the
                                    // fragment as well as the dialog.
                                    TextView actionText = (TextView)ViewBindings.findChildViewById(dialogView, 2131363070);
                                    if(actionText != null) {
                                        // The cast runs only after all six lookups passed, so a
                                        // root of the wrong class throws ClassCastException rather
                                        // than the missing-view error.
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
                                        dashboardFragment.loadAd(smallNativeAdContainer, materialCardView, NativeAdSize.MEDIA_SMALL_NEW);
                                        // Both click handlers receive the same dialog instance,
                                        // and both are attached before show.
                                        ViewHelpers.setOnClick(actionText, new ClickAction(1, dialog, dashboardFragment));
                                        ViewHelpers.setOnClick(newBannerTitle, new DismissListener(dialog, 4));
                                        // show is called last, after the content, window size, ad
                                        // load and listeners are all in place.
                                        dialog.show();
                                        // This returns as soon as show is called; the dialog stays
                                        // open independently of this invoke.
                                        return Unit.INSTANCE;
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
            // For example, id 7 or id -1 lands here and navigates with 2131361864 and 2131362088.
            default: {
                // Ids 4 and above 6, as well as negative ids, end here.
                ViewHelpers.navigateFrom(dashboardFragment, 2131361864, 2131362088, null);
                return Unit.INSTANCE;
            }
        }
    }
}
