/*
 * Moves an AnalogViewPagerFragment's ViewPager2 one page forward or back when a view is clicked,
 * wrapping at both ends. Action code 0 goes forward, and any other code goes back. The page count
 * comes from the pager's adapter each time, and 0 is used when there is no adapter.
 */
package app.weather.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.roomtemperature.presentation.fragments.AnalogViewPagerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnalogViewPagerClickListener implements Function1 {
    public final int action;
    public final AnalogViewPagerFragment fragment;

    public AnalogViewPagerClickListener(AnalogViewPagerFragment analogViewPagerFragment, int classId) {
        this.action = classId;
        this.fragment = analogViewPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                AnalogViewPagerFragment analogViewPagerFragment = this.fragment;
                int currentItem = analogViewPagerFragment.getBinding().viewPager.getCurrentItem();
                RecyclerView.Adapter adapter = analogViewPagerFragment.getBinding().viewPager.getAdapter();
                // With no adapter the count is 0, so forward always requests page 0.
                int itemCount = adapter != null ? adapter.getItemCount() : 0;
                // Next page, wrapping around to the first one.
                if (currentItem < itemCount - 1) {
                    analogViewPagerFragment.getBinding().viewPager.setCurrentItem(currentItem + 1);
                } else {
                    analogViewPagerFragment.getBinding().viewPager.setCurrentItem(0);
                }
                return unit;
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                AnalogViewPagerFragment analogViewPagerFragment2 = this.fragment;
                int currentItem2 = analogViewPagerFragment2.getBinding().viewPager.getCurrentItem();
                RecyclerView.Adapter adapter2 = analogViewPagerFragment2.getBinding().viewPager.getAdapter();
                // With no adapter the count is 0, which the wrap below relies on.
                int itemCount2 = adapter2 != null ? adapter2.getItemCount() : 0;
                // Previous page, wrapping around to the last one.
                if (currentItem2 > 0) {
                    analogViewPagerFragment2.getBinding().viewPager.setCurrentItem(currentItem2 - 1);
                } else {
                    analogViewPagerFragment2.getBinding().viewPager.setCurrentItem(itemCount2 - 1);
                }
                return unit;
        }
    }
}
