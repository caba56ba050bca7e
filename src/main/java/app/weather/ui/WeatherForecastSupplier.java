/*
 * Builds one of several zero-argument callbacks for a WeatherForecastFragment, with the branch
 * fixed by action when the object is made. The binding branch inflates the dashboard layout and
 * looks up each required child by id in a fixed order. It then either returns a DashboardBinding
 * holding the found views or throws, naming the first id that was missing. The navigation branches
 * move the fragment's NavController up, and the reload branches ask the fragment's
 * WeatherViewModel to search again for the location it already holds.
 */
package app.weather.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.presentation.fragments.WeatherForecastFragment;

import app.ui.binding.DashboardBinding;
import app.ui.binding.ScreensToolbarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.viewmodel.WeatherViewModel;

/**
 * One Function0 serves several callbacks, picked by action. Unlisted ids fall to the default
 * branch.
 */
public final class WeatherForecastSupplier implements Function0 {
    /**
     * Read on every invoke. Values 1 and 3 lead to identical code, as do 2 and any value outside 0
     * to 3, for example 7 or -1.
     */
    public final int action;
    public final WeatherForecastFragment fragment;

    public WeatherForecastSupplier(WeatherForecastFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0 inflates the view binding, 1 and 3 navigate back, the rest reload the forecast
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Inflated with a null parent, so the view comes back detached. The root of this
                // layout must be a ConstraintLayout, because it is cast to one when the binding is
                // built.
                View rootView = this.fragment.getLayoutInflater().inflate(2131558501, null, false);
                // i always holds the id being checked next. Each step updates it before its
                // lookup, so when any lookup returns null and control drops out of the nested ifs,
                // i still names that missing view. For example, if the lookup for 2131362002
                // returns null, i is 2131362002 and the error names that resource.
                int i = 2131361890;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131361890);
                if (frameLayout != null) {
                    i = 2131362001;
                    // This child is only checked for presence and not kept, so the binding fails
                    // without it even though DashboardBinding never receives it. The same holds
                    // for the checks on 2131362255, 2131362891 and 2131362892.
                    if (((MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362001)) != null) {
                        i = 2131362002;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362002);
                        if (materialCardView != null) {
                            i = 2131362220;
                            View includedView = ViewBindings.findChildViewById(rootView, 2131362220);
                            if (includedView != null) {
                                // The included view is wrapped in its own ScreensToolbarBinding
                                // before the remaining lookups, and that nested binding, not the
                                // raw view, is what DashboardBinding receives.
                                ScreensToolbarBinding includedLayout = ScreensToolbarBinding.bind(includedView);
                                i = 2131362255;
                                if (((ImageView) ViewBindings.findChildViewById(rootView, 2131362255)) != null) {
                                    i = 2131362331;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131362331);
                                    if (textView != null) {
                                        i = 2131362332;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362332);
                                        if (constraintLayout != null) {
                                            i = 2131362722;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362722);
                                            if (progressBar != null) {
                                                i = 2131362723;
                                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362723);
                                                if (progressBar2 != null) {
                                                    i = 2131362736;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362736);
                                                    if (recyclerView != null) {
                                                        i = 2131362737;
                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362737);
                                                        if (recyclerView2 != null) {
                                                            i = 2131362789;
                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, 2131362789);
                                                            if (shimmerFrameLayout != null) {
                                                                i = 2131362891;
                                                                if (((TextView) ViewBindings.findChildViewById(rootView, 2131362891)) != null) {
                                                                    i = 2131362892;
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131362892)) != null) {
                                                                        i = 2131362999;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131362999);
                                                                        if (textView4 != null) {
                                                                            i = 2131363002;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131363002);
                                                                            if (textView5 != null) {
                                                                                i = 2131363027;
                                                                                View extraView = ViewBindings.findChildViewById(rootView, 2131363027);
                                                                                if (extraView != null) {
                                                                                    i = 2131363039;
                                                                                    View extraView2 = ViewBindings.findChildViewById(rootView, 2131363039);
                                                                                    if (extraView2 != null) {
                                                                                        // Takes fifteen arguments in a fixed order: the root
                                                                                        // first, then the kept children in the order they
                                                                                        // were looked up. Reordering the lookups means
                                                                                        // changing this call to match, since several
                                                                                        // arguments share a type and a swap would still
                                                                                        // compile.
                                                                                        return new DashboardBinding((ConstraintLayout) rootView, frameLayout, materialCardView, includedLayout, textView, constraintLayout, progressBar, progressBar2, recyclerView, recyclerView2, shimmerFrameLayout, textView4, textView5, extraView, extraView2);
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
                // Reached only after some lookup returned null. getResourceName turns the id in i
                // into a readable name for the message and would itself throw if that id were not
                // a known resource.
                String resourceName = rootView.getResources().getResourceName(i);
                // A missing view throws here instead of returning null, so a layout that has lost
                // one of these ids fails as soon as this branch runs.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // Same as case 3: navigateUp moves one level up the fragment's navigation
                // hierarchy.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            case 2:
                WeatherForecastFragment weatherForecastFragment = this.fragment;
                // Reads the view model through the fragment's viewModel holder and searches again
                // with the location stored on that same view model, so a retry needs no new input.
                WeatherViewModel weatherViewModel = (WeatherViewModel) weatherForecastFragment.viewModel.getValue();
                weatherViewModel.searchCity(weatherViewModel.location);
                return Unit.INSTANCE;
            case 3:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            default:
                // Every action not matched above, such as 4, lands here and does the same as case
                // 2.
                WeatherForecastFragment weatherForecastFragment2 = this.fragment;
                WeatherViewModel weatherViewModel2 = (WeatherViewModel) weatherForecastFragment2.viewModel.getValue();
                weatherViewModel2.searchCity(weatherViewModel2.location);
                return Unit.INSTANCE;
        }
    }
}
