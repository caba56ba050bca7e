package app.injection;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.weather.ui.A1_2;
import app.weather.ui.E_2;
import app.weather.ui.F2_2;
import app.weather.ui.N;
import app.weather.ui.N0_2;
import app.weather.ui.O2_2;
import app.weather.ui.Q2_2;
import app.weather.ui.W0_2;
import app.weather.ui.X_2;
import app.weather.ui.g0_2;
import app.weather.ui.g1_2;
import app.weather.ui.m_2;
import app.weather.ui.p0_2;
import app.weather.ui.p1_2;
import app.weather.ui.r0_2;
import app.weather.ui.v_2;
import app.weather.ui.y1_2;

/**
 * Holds only the ActivityComponentImpl it was built with. Every listed interface is served without
 * further fields.
 */
public final class ViewComponent implements m_2, v_2, E_2, N, X_2, g0_2, p0_2, r0_2, N0_2, W0_2, g1_2, p1_2, y1_2, A1_2, F2_2, O2_2, Q2_2, Q5.b_2, T5.a_2, FragmentComponent {
    public final ActivityComponentImpl component;
    
    public ViewComponent(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return component.getHiltInternalFactoryFactory();
    }
}
