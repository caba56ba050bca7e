package app.weather.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DetailBinding;
import app.ui.binding.ScreensToolbarBinding;
import app.view.ViewHelpers;
import views.ProgressionKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.presentation.fragments.MarineWeatherFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose index picks the work done by invoke(): index 0 inflates the marine-weather
 * layout into a DetailBinding, and every other index runs the fragment call in the default branch.
 */
public final class MarineWeatherBindingProvider implements Function0 {

    public final int index;

    public final MarineWeatherFragment fragment;

    /**
     * The index is fixed at construction, so one instance always takes the same branch of
     * invoke().
     */
    public MarineWeatherBindingProvider(MarineWeatherFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so any other value, including 1 as passed by
        // MarineWeatherClickHandler, falls to the default branch.
        switch (this.index) {
            case 0: {
                // Inflated with no parent and attachToRoot false, so the returned view is detached
                // and the caller decides where it goes.
                View root = this.fragment.getLayoutInflater().inflate(2131558490, null, false);
                // Each required child is looked up in turn; the first missing one is reported by its resource name.
                int id = 2131361890;
                // Any break out of this labelled block skips the return below and reaches the
                // throw. Each id assignment must therefore stay before its lookup, or the error
                // would name the previous view.
                missingId: {
                    // Each cast fails with ClassCastException, not the missing-view error, if the
                    // layout holds a view of another type under that ID.
                    FrameLayout frameLayout = (FrameLayout) ProgressionKt.findChildViewById(2131361890, root);
                    if (frameLayout == null) break missingId;
                    id = 2131361967;
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) ProgressionKt.findChildViewById(2131361967, root);
                    if (constraintLayout1 == null) break missingId;
                    id = 2131361969;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ProgressionKt.findChildViewById(2131361969, root);
                    if (constraintLayout2 == null) break missingId;
                    id = 2131361971;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ProgressionKt.findChildViewById(2131361971, root);
                    if (constraintLayout3 == null) break missingId;
                    id = 2131361975;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ProgressionKt.findChildViewById(2131361975, root);
                    if (constraintLayout4 == null) break missingId;
                    id = 2131362009;
                    MaterialCardView cardView1 = (MaterialCardView) ProgressionKt.findChildViewById(2131362009, root);
                    if (cardView1 == null) break missingId;
                    id = 2131362020;
                    MaterialCardView cardView2 = (MaterialCardView) ProgressionKt.findChildViewById(2131362020, root);
                    if (cardView2 == null) break missingId;
                    id = 2131362037;
                    TextView textView1 = (TextView) ProgressionKt.findChildViewById(2131362037, root);
                    if (textView1 == null) break missingId;
                    id = 2131362055;
                    // These checks keep no reference, but the layout must still contain the view;
                    // deleting it from the layout makes inflation fail here.
                    if ((ConstraintLayout) ProgressionKt.findChildViewById(2131362055, root) == null) break missingId;
                    id = 2131362064;
                    if ((ConstraintLayout) ProgressionKt.findChildViewById(2131362064, root) == null) break missingId;
                    id = 2131362108;
                    TextView textView2 = (TextView) ProgressionKt.findChildViewById(2131362108, root);
                    if (textView2 == null) break missingId;
                    id = 2131362172;
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ProgressionKt.findChildViewById(2131362172, root);
                    if (constraintLayout5 == null) break missingId;
                    id = 2131362175;
                    MaterialCardView cardView3 = (MaterialCardView) ProgressionKt.findChildViewById(2131362175, root);
                    if (cardView3 == null) break missingId;
                    id = 2131362179;
                    TextView textView3 = (TextView) ProgressionKt.findChildViewById(2131362179, root);
                    if (textView3 == null) break missingId;
                    id = 2131362200;
                    if ((TextView) ProgressionKt.findChildViewById(2131362200, root) == null) break missingId;
                    id = 2131362217;
                    TextView textView4 = (TextView) ProgressionKt.findChildViewById(2131362217, root);
                    if (textView4 == null) break missingId;
                    id = 2131362222;
                    TextView textView5 = (TextView) ProgressionKt.findChildViewById(2131362222, root);
                    if (textView5 == null) break missingId;
                    id = 2131362235;
                    TextView textView6 = (TextView) ProgressionKt.findChildViewById(2131362235, root);
                    if (textView6 == null) break missingId;
                    id = 2131362237;
                    ImageView imageView = (ImageView) ProgressionKt.findChildViewById(2131362237, root);
                    if (imageView == null) break missingId;
                    id = 2131362267;
                    if ((ImageView) ProgressionKt.findChildViewById(2131362267, root) == null) break missingId;
                    id = 2131362268;
                    if ((ImageView) ProgressionKt.findChildViewById(2131362268, root) == null) break missingId;
                    id = 2131362269;
                    if ((ImageView) ProgressionKt.findChildViewById(2131362269, root) == null) break missingId;
                    id = 2131362270;
                    if ((ImageView) ProgressionKt.findChildViewById(2131362270, root) == null) break missingId;
                    id = 2131362271;
                    if ((ImageView) ProgressionKt.findChildViewById(2131362271, root) == null) break missingId;
                    id = 2131362272;
                    if ((ImageView) ProgressionKt.findChildViewById(2131362272, root) == null) break missingId;
                    id = 2131362273;
                    if ((ImageView) ProgressionKt.findChildViewById(2131362273, root) == null) break missingId;
                    id = 2131362281;
                    if ((ImageView) ProgressionKt.findChildViewById(2131362281, root) == null) break missingId;
                    id = 2131362282;
                    if ((ImageView) ProgressionKt.findChildViewById(2131362282, root) == null) break missingId;
                    id = 2131362290;
                    if ((ConstraintLayout) ProgressionKt.findChildViewById(2131362290, root) == null) break missingId;
                    id = 2131362305;
                    MaterialCardView cardView4 = (MaterialCardView) ProgressionKt.findChildViewById(2131362305, root);
                    if (cardView4 == null) break missingId;
                    id = 2131362365;
                    if ((MaterialCardView) ProgressionKt.findChildViewById(2131362365, root) == null) break missingId;
                    id = 2131362370;
                    if ((MaterialCardView) ProgressionKt.findChildViewById(2131362370, root) == null) break missingId;
                    id = 2131362371;
                    if ((MaterialCardView) ProgressionKt.findChildViewById(2131362371, root) == null) break missingId;
                    id = 2131362372;
                    if ((MaterialCardView) ProgressionKt.findChildViewById(2131362372, root) == null) break missingId;
                    id = 2131362373;
                    if ((MaterialCardView) ProgressionKt.findChildViewById(2131362373, root) == null) break missingId;
                    id = 2131362374;
                    if ((MaterialCardView) ProgressionKt.findChildViewById(2131362374, root) == null) break missingId;
                    id = 2131362375;
                    if ((MaterialCardView) ProgressionKt.findChildViewById(2131362375, root) == null) break missingId;
                    id = 2131362376;
                    if ((MaterialCardView) ProgressionKt.findChildViewById(2131362376, root) == null) break missingId;
                    id = 2131362377;
                    if ((MaterialCardView) ProgressionKt.findChildViewById(2131362377, root) == null) break missingId;
                    id = 2131362379;
                    if ((MaterialCardView) ProgressionKt.findChildViewById(2131362379, root) == null) break missingId;
                    id = 2131362703;
                    TextView textView7 = (TextView) ProgressionKt.findChildViewById(2131362703, root);
                    if (textView7 == null) break missingId;
                    id = 2131362717;
                    TextView textView8 = (TextView) ProgressionKt.findChildViewById(2131362717, root);
                    if (textView8 == null) break missingId;
                    id = 2131362770;
                    View includedView = ProgressionKt.findChildViewById(2131362770, root);
                    if (includedView == null) break missingId;
                    // The included layout is bound from its own root, so its children are resolved
                    // against that view rather than against root.
                    ScreensToolbarBinding includedLayout = ScreensToolbarBinding.bind(includedView);
                    id = 2131362789;
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ProgressionKt.findChildViewById(2131362789, root);
                    if (shimmerLayout == null) break missingId;
                    id = 2131362806;
                    if ((MaterialCardView) ProgressionKt.findChildViewById(2131362806, root) == null) break missingId;
                    id = 2131362816;
                    TextView textView9 = (TextView) ProgressionKt.findChildViewById(2131362816, root);
                    if (textView9 == null) break missingId;
                    id = 2131362846;
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ProgressionKt.findChildViewById(2131362846, root);
                    if (constraintLayout6 == null) break missingId;
                    id = 2131362895;
                    if ((TextView) ProgressionKt.findChildViewById(2131362895, root) == null) break missingId;
                    id = 2131362900;
                    if ((TextView) ProgressionKt.findChildViewById(2131362900, root) == null) break missingId;
                    id = 2131362901;
                    if ((TextView) ProgressionKt.findChildViewById(2131362901, root) == null) break missingId;
                    id = 2131362902;
                    if ((TextView) ProgressionKt.findChildViewById(2131362902, root) == null) break missingId;
                    id = 2131362905;
                    if ((TextView) ProgressionKt.findChildViewById(2131362905, root) == null) break missingId;
                    id = 2131362923;
                    if ((TextView) ProgressionKt.findChildViewById(2131362923, root) == null) break missingId;
                    id = 2131362924;
                    if ((TextView) ProgressionKt.findChildViewById(2131362924, root) == null) break missingId;
                    id = 2131362925;
                    if ((TextView) ProgressionKt.findChildViewById(2131362925, root) == null) break missingId;
                    id = 2131362926;
                    if ((TextView) ProgressionKt.findChildViewById(2131362926, root) == null) break missingId;
                    id = 2131362927;
                    if ((TextView) ProgressionKt.findChildViewById(2131362927, root) == null) break missingId;
                    id = 2131362928;
                    if ((TextView) ProgressionKt.findChildViewById(2131362928, root) == null) break missingId;
                    id = 2131362929;
                    if ((TextView) ProgressionKt.findChildViewById(2131362929, root) == null) break missingId;
                    id = 2131362930;
                    if ((TextView) ProgressionKt.findChildViewById(2131362930, root) == null) break missingId;
                    id = 2131362931;
                    if ((TextView) ProgressionKt.findChildViewById(2131362931, root) == null) break missingId;
                    id = 2131362987;
                    TextView textView10 = (TextView) ProgressionKt.findChildViewById(2131362987, root);
                    if (textView10 == null) break missingId;
                    id = 2131363000;
                    TextView textView11 = (TextView) ProgressionKt.findChildViewById(2131363000, root);
                    if (textView11 == null) break missingId;
                    id = 2131363010;
                    TextView textView12 = (TextView) ProgressionKt.findChildViewById(2131363010, root);
                    if (textView12 == null) break missingId;
                    id = 2131363013;
                    TextView textView13 = (TextView) ProgressionKt.findChildViewById(2131363013, root);
                    if (textView13 == null) break missingId;
                    id = 2131363022;
                    TextView textView14 = (TextView) ProgressionKt.findChildViewById(2131363022, root);
                    if (textView14 == null) break missingId;
                    id = 2131363023;
                    TextView textView15 = (TextView) ProgressionKt.findChildViewById(2131363023, root);
                    if (textView15 == null) break missingId;
                    id = 2131363029;
                    // Kept as a plain View because no narrower type is required for the binding.
                    View lineView = ProgressionKt.findChildViewById(2131363029, root);
                    if (lineView == null) break missingId;
                    id = 2131363047;
                    TextView textView16 = (TextView) ProgressionKt.findChildViewById(2131363047, root);
                    if (textView16 == null) break missingId;
                    id = 2131363060;
                    TextView textView17 = (TextView) ProgressionKt.findChildViewById(2131363060, root);
                    if (textView17 == null) break missingId;
                    // The root itself must be a ConstraintLayout, or this cast throws after all
                    // lookups succeeded.
                    return new DetailBinding((ConstraintLayout) root,
                            frameLayout, constraintLayout1, constraintLayout2, constraintLayout3,
                            constraintLayout4, cardView1, cardView2, textView1, textView2,
                            constraintLayout5, cardView3, textView3, textView4, textView5,
                            textView6, imageView, cardView4, textView7, textView8,
                            includedLayout, shimmerLayout, textView9, constraintLayout6, textView10,
                            textView11, textView12, textView13, textView14, textView15,
                            lineView, textView16, textView17);
                }
                // getResourceName throws Resources.NotFoundException if the ID is not a known
                // resource, so that exception would replace the one below.
                String resourceName = root.getResources().getResourceName(id);
                // Reports only the first missing view; later ones are not checked once one is
                // absent.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Returns Unit, unlike case 0, so callers of this branch get no binding.
                ViewHelpers.navigateFrom(this.fragment, 2131361868, 2131362350, null);
                return Unit.INSTANCE;
        }
    }
}
