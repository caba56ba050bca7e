/*
 * Allows pull-to-refresh only while the dashboard's scroll view is at its very top, checking again
 * on every scroll change, so dragging down inside scrolled content scrolls it instead of
 * refreshing.
 */
package app.weather.ui;

import android.view.ViewTreeObserver;

import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment;

public final class DashboardScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final DashboardFragment fragment;

    public DashboardScrollListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onScrollChanged() {
        DashboardFragment dashboardFragment = this.fragment;
        int scrollY = dashboardFragment.getBinding().scrollView.getScrollY();
        dashboardFragment.getBinding().swipeRefresh.setEnabled(scrollY == 0);
    }
}
