/*
 * Steps the fragment's view pager one page on each click, wrapping at the ends. Index 0 moves
 * forward and returns from the last page to the first. Any other index moves back and jumps from
 * the first page to the last. The page count comes from the pager's adapter, and 0 is used when
 * there is no adapter.
 */
package app.weather.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.talrevio.tech.roomtemperature.presentation.fragments.ThermametersFragment;

public final class ThermametersPageNavigator implements Function1 {

    public final int index;

    public final ThermametersFragment fragment;

    public ThermametersPageNavigator(ThermametersFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                ThermametersFragment thermametersFragment = this.fragment;
                int currentItem = thermametersFragment.getBinding().viewPager.getCurrentItem();
                RecyclerView.Adapter adapter = thermametersFragment.getBinding().viewPager.getAdapter();
                // Holds the last page index, not the count: with 3 pages it is 2, so on page 2 the
                // check fails and the pager returns to page 0; with no adapter it is -1, and page
                // 0 is set.
                int itemCount = (adapter != null ? adapter.getItemCount() : 0) - 1;
                if (currentItem < itemCount) {
                    thermametersFragment.getBinding().viewPager.setCurrentItem(currentItem + 1);
                } else {
                    thermametersFragment.getBinding().viewPager.setCurrentItem(0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                ThermametersFragment thermametersFragment = this.fragment;
                int currentItem = thermametersFragment.getBinding().viewPager.getCurrentItem();
                RecyclerView.Adapter adapter = thermametersFragment.getBinding().viewPager.getAdapter();
                int itemCount = adapter != null ? adapter.getItemCount() : 0;
                // Backward wrap: with 3 pages, page 0 jumps to itemCount - 1, which is 2.
                if (currentItem > 0) {
                    thermametersFragment.getBinding().viewPager.setCurrentItem(currentItem - 1);
                } else {
                    thermametersFragment.getBinding().viewPager.setCurrentItem(itemCount - 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
