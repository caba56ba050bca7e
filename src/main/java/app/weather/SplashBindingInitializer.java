/*
 * Lazy factory for the splash screen's view binding. Each invoke inflates a new copy of the splash
 * layout with the fragment's inflater, then wraps its root, banner frame and shimmer in a
 * ShimmerCardBinding.
 */
package app.weather;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.fragments.SplashFragment;

import app.ui.binding.ShimmerCardBinding;
import kotlin.jvm.functions.Function0;

/**
 * The splash screen's lazy binding: inflates the splash layout with its banner frame and shimmer.
 */
public final class SplashBindingInitializer implements Function0<ShimmerCardBinding> {
    public final SplashFragment fragment;
    public final int kind;

    public SplashBindingInitializer(SplashFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ShimmerCardBinding invoke() {
        // The layout is inflated with no parent, so the root is detached. The root must be a
        // ConstraintLayout and both ids must exist, or the casts fail or nulls get wrapped.
        View root = fragment.getLayoutInflater().inflate(R.layout.fragment_splash, null, false);
        return new ShimmerCardBinding((ConstraintLayout) root, (FrameLayout) root.findViewById(R.id.ad_frame_banner),
                (ShimmerFrameLayout) root.findViewById(R.id.shimmer_banner));
    }
}
