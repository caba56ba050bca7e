/*
 * Supplies, on demand, either the marine screen's view binding or a navigation action, chosen by
 * the index given at construction. Index 0 inflates a layout, then looks up each required child in
 * a fixed order. It records the id being looked up, so the first absent child is reported by its
 * resource name in a NullPointerException. When every child is present it returns a DetailBinding
 * built from the root and the kept children. Any other index navigates away from the fragment and
 * returns Unit; MarineWeatherClickHandler uses this form as its after-ad callback.
 */
package app.weather.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.DetailBinding;
import app.ui.binding.ScreensToolbarBinding;
import app.view.ViewHelpers;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.presentation.fragments.MarineWeatherFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarineWeatherBindingProvider implements Function0 {

    /**
     * Selects the branch that invoke runs: 0 builds the binding and any other value navigates;
     * MarineWeatherClickHandler passes 1.
     */
    public final int index;

    /**
     * Source of the layout inflater for index 0, and the navigation origin for every other index.
     */
    public final MarineWeatherFragment fragment;

    public MarineWeatherBindingProvider(MarineWeatherFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Nothing is cached, so each call with index 0 inflates and binds a new view tree.
     */
    @Override
    public final Object invoke() {
        // The switch has only two outcomes, and the index is not range-checked, so any unexpected
        // value takes the navigation branch.
        switch (this.index) {
            case 0: {
                // The layout is inflated with no parent and attachToRoot false, so the root comes
                // back detached and whoever takes the binding must add it to a container.
                View root = this.fragment.getLayoutInflater().inflate(2131558490, null, false);
                // Each required child is looked up in turn; the first missing one is reported by its resource name.
                int id = 2131361890;
                // Every failed lookup breaks out of this labelled block to the error path below;
                // only a full pass reaches the return inside it.
                missingId: {
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131361890);
                    if (frameLayout == null) break missingId;
                    // Each id assignment comes before its lookup, so at a break id still names the
                    // child that was not found; if the first child exists and this one is absent,
                    // the message names this id rather than the first.
                    id = 2131361967;
                    // Each cast assumes the child has that view class; a child of another class
                    // raises ClassCastException instead of the missing-view error.
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131361967);
                    if (constraintLayout1 == null) break missingId;
                    id = 2131361969;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131361969);
                    if (constraintLayout2 == null) break missingId;
                    id = 2131361971;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131361971);
                    if (constraintLayout3 == null) break missingId;
                    id = 2131361975;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131361975);
                    if (constraintLayout4 == null) break missingId;
                    id = 2131362009;
                    // Kept card views are mixed with cards that are only checked for presence, and
                    // the local names follow lookup order, not their role in the layout.
                    MaterialCardView cardView1 = (MaterialCardView) ViewBindings.findChildViewById(root, 2131362009);
                    if (cardView1 == null) break missingId;
                    id = 2131362020;
                    MaterialCardView cardView2 = (MaterialCardView) ViewBindings.findChildViewById(root, 2131362020);
                    if (cardView2 == null) break missingId;
                    id = 2131362037;
                    TextView textView1 = (TextView) ViewBindings.findChildViewById(root, 2131362037);
                    if (textView1 == null) break missingId;
                    id = 2131362055;
                    // Only presence is required here; the result is not kept and does not reach
                    // the DetailBinding constructor.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362055) == null) break missingId;
                    id = 2131362064;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362064) == null) break missingId;
                    id = 2131362108;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, 2131362108);
                    if (textView2 == null) break missingId;
                    id = 2131362172;
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362172);
                    if (constraintLayout5 == null) break missingId;
                    id = 2131362175;
                    MaterialCardView cardView3 = (MaterialCardView) ViewBindings.findChildViewById(root, 2131362175);
                    if (cardView3 == null) break missingId;
                    id = 2131362179;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(root, 2131362179);
                    if (textView3 == null) break missingId;
                    id = 2131362200;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362200) == null) break missingId;
                    id = 2131362217;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(root, 2131362217);
                    if (textView4 == null) break missingId;
                    id = 2131362222;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(root, 2131362222);
                    if (textView5 == null) break missingId;
                    id = 2131362235;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(root, 2131362235);
                    if (textView6 == null) break missingId;
                    id = 2131362237;
                    // This is the only image view among these lookups that DetailBinding receives.
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362237);
                    if (imageView == null) break missingId;
                    id = 2131362267;
                    // The image-view checks below follow the same presence-only pattern, so
                    // removing any of these children from the layout makes every inflation fail at
                    // its id.
                    if ((ImageView) ViewBindings.findChildViewById(root, 2131362267) == null) break missingId;
                    id = 2131362268;
                    if ((ImageView) ViewBindings.findChildViewById(root, 2131362268) == null) break missingId;
                    id = 2131362269;
                    if ((ImageView) ViewBindings.findChildViewById(root, 2131362269) == null) break missingId;
                    id = 2131362270;
                    if ((ImageView) ViewBindings.findChildViewById(root, 2131362270) == null) break missingId;
                    id = 2131362271;
                    if ((ImageView) ViewBindings.findChildViewById(root, 2131362271) == null) break missingId;
                    id = 2131362272;
                    if ((ImageView) ViewBindings.findChildViewById(root, 2131362272) == null) break missingId;
                    id = 2131362273;
                    if ((ImageView) ViewBindings.findChildViewById(root, 2131362273) == null) break missingId;
                    id = 2131362281;
                    if ((ImageView) ViewBindings.findChildViewById(root, 2131362281) == null) break missingId;
                    id = 2131362282;
                    if ((ImageView) ViewBindings.findChildViewById(root, 2131362282) == null) break missingId;
                    id = 2131362290;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362290) == null) break missingId;
                    id = 2131362305;
                    MaterialCardView cardView4 = (MaterialCardView) ViewBindings.findChildViewById(root, 2131362305);
                    if (cardView4 == null) break missingId;
                    id = 2131362365;
                    // The same presence-only rule applies to this run of card views; the order of
                    // the checks decides which id is reported when several are missing.
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362365) == null) break missingId;
                    id = 2131362370;
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362370) == null) break missingId;
                    id = 2131362371;
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362371) == null) break missingId;
                    id = 2131362372;
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362372) == null) break missingId;
                    id = 2131362373;
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362373) == null) break missingId;
                    id = 2131362374;
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362374) == null) break missingId;
                    id = 2131362375;
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362375) == null) break missingId;
                    id = 2131362376;
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362376) == null) break missingId;
                    id = 2131362377;
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362377) == null) break missingId;
                    id = 2131362379;
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362379) == null) break missingId;
                    id = 2131362703;
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(root, 2131362703);
                    if (textView7 == null) break missingId;
                    id = 2131362717;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(root, 2131362717);
                    if (textView8 == null) break missingId;
                    id = 2131362770;
                    // Fetched as a plain View, because the next line hands it to the included
                    // layout's own binding.
                    View includedView = ViewBindings.findChildViewById(root, 2131362770);
                    if (includedView == null) break missingId;
                    // The included toolbar is bound as a nested binding and passed to
                    // DetailBinding as one argument, not as separate children.
                    ScreensToolbarBinding includedLayout = ScreensToolbarBinding.bind(includedView);
                    id = 2131362789;
                    // A ShimmerFrameLayout from the shimmer library is required here, so a plain
                    // FrameLayout with this id would fail the cast.
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, 2131362789);
                    if (shimmerLayout == null) break missingId;
                    id = 2131362806;
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362806) == null) break missingId;
                    id = 2131362816;
                    TextView textView9 = (TextView) ViewBindings.findChildViewById(root, 2131362816);
                    if (textView9 == null) break missingId;
                    id = 2131362846;
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362846);
                    if (constraintLayout6 == null) break missingId;
                    id = 2131362895;
                    // The fourteen text views from here to the next kept one are checked for
                    // presence only.
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362895) == null) break missingId;
                    id = 2131362900;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362900) == null) break missingId;
                    id = 2131362901;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362901) == null) break missingId;
                    id = 2131362902;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362902) == null) break missingId;
                    id = 2131362905;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362905) == null) break missingId;
                    id = 2131362923;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362923) == null) break missingId;
                    id = 2131362924;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362924) == null) break missingId;
                    id = 2131362925;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362925) == null) break missingId;
                    id = 2131362926;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362926) == null) break missingId;
                    id = 2131362927;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362927) == null) break missingId;
                    id = 2131362928;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362928) == null) break missingId;
                    id = 2131362929;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362929) == null) break missingId;
                    id = 2131362930;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362930) == null) break missingId;
                    id = 2131362931;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362931) == null) break missingId;
                    id = 2131362987;
                    // Every remaining lookup is kept and passed on to DetailBinding.
                    TextView textView10 = (TextView) ViewBindings.findChildViewById(root, 2131362987);
                    if (textView10 == null) break missingId;
                    id = 2131363000;
                    TextView textView11 = (TextView) ViewBindings.findChildViewById(root, 2131363000);
                    if (textView11 == null) break missingId;
                    id = 2131363010;
                    TextView textView12 = (TextView) ViewBindings.findChildViewById(root, 2131363010);
                    if (textView12 == null) break missingId;
                    id = 2131363013;
                    TextView textView13 = (TextView) ViewBindings.findChildViewById(root, 2131363013);
                    if (textView13 == null) break missingId;
                    id = 2131363022;
                    TextView textView14 = (TextView) ViewBindings.findChildViewById(root, 2131363022);
                    if (textView14 == null) break missingId;
                    id = 2131363023;
                    TextView textView15 = (TextView) ViewBindings.findChildViewById(root, 2131363023);
                    if (textView15 == null) break missingId;
                    id = 2131363029;
                    // No cast is applied, so any view class is accepted for this child.
                    View lineView = ViewBindings.findChildViewById(root, 2131363029);
                    if (lineView == null) break missingId;
                    id = 2131363047;
                    TextView textView16 = (TextView) ViewBindings.findChildViewById(root, 2131363047);
                    if (textView16 == null) break missingId;
                    // This is the last lookup; reaching the next statement means every required
                    // child exists.
                    id = 2131363060;
                    TextView textView17 = (TextView) ViewBindings.findChildViewById(root, 2131363060);
                    if (textView17 == null) break missingId;
                    // The arguments are positional and must match the order of the DetailBinding
                    // constructor exactly; the root cast requires the inflated layout's top
                    // element to be a ConstraintLayout.
                    return new DetailBinding((ConstraintLayout) root,
                            frameLayout, constraintLayout1, constraintLayout2, constraintLayout3,
                            constraintLayout4, cardView1, cardView2, textView1, textView2,
                            constraintLayout5, cardView3, textView3, textView4, textView5,
                            textView6, imageView, cardView4, textView7, textView8,
                            includedLayout, shimmerLayout, textView9, constraintLayout6, textView10,
                            textView11, textView12, textView13, textView14, textView15,
                            lineView, textView16, textView17);
                }
                // Reached only through a break, with id holding the absent child's id;
                // getResourceName turns it into the package:type/entry form, or throws
                // Resources.NotFoundException if the id has no resource.
                String resourceName = root.getResources().getResourceName(id);
                // Failing here, rather than returning a partial binding, keeps every DetailBinding
                // field non-null.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Every index other than 0 lands here, including the 1 used as the interstitial-ad
            // callback.
            default:
                ViewHelpers.navigateFrom(this.fragment, 2131361868, 2131362350, null);
                // Returns Unit after navigating, so this callback yields no value to the code that
                // invokes it.
                return Unit.INSTANCE;
        }
    }
}
