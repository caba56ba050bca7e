package pager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** Names androidx.viewpager2.adapter.FragmentStateAdapter (the recovered code's name for it). */
public abstract class PageFragmentAdapter extends FragmentStateAdapter {
    public PageFragmentAdapter(FragmentActivity activity) {
        super(activity);
    }
}
