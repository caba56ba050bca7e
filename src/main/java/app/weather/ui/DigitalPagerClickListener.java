/*
 * Handles a click on a pager control. The action chosen at construction decides whether the pager
 * advances or steps back, and the current item and adapter count are read fresh on each click.
 */
package app.weather.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.roomtemperature.presentation.fragments.DigitalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DigitalPagerClickListener implements Function1 {
    /**
     * 0 selects forward movement; every other value selects backward.
     */
    public final int action;
    public final DigitalFragment fragment;
    public DigitalPagerClickListener(DigitalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(@NonNull Object obj) {
        // 0 moves to the next page, anything else to the previous one; both wrap around
        switch (action) {
            case 0:
                // The clicked view must be non-null, or this throws before the pager is read.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int currentItem = fragment.getBinding().pager.getCurrentItem();
                RecyclerView.Adapter<?> adapter = fragment.getBinding().pager.getAdapter();
                int itemCount = adapter != null ? adapter.getItemCount() : 0;

                // With 4 items, item 3 goes to 0. With no adapter the count is 0, so the pager is
                // set to 0.
                if (currentItem < itemCount - 1) {
                    fragment.getBinding().pager.setCurrentItem(currentItem + 1);
                } else {
                    fragment.getBinding().pager.setCurrentItem(0);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int currentItem2 = fragment.getBinding().pager.getCurrentItem();
                RecyclerView.Adapter<?> adapter2 = fragment.getBinding().pager.getAdapter();
                int itemCount2 = adapter2 != null ? adapter2.getItemCount() : 0;

                if (currentItem2 > 0) {
                    fragment.getBinding().pager.setCurrentItem(currentItem2 - 1);
                } else {
                    // From the first item it jumps to the last, so with 4 items it goes to 3. With
                    // no adapter this passes -1.
                    fragment.getBinding().pager.setCurrentItem(itemCount2 - 1);
                }
                return Unit.INSTANCE;
        }
    }
}
