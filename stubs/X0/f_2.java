package X0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The recovered code's name for androidx.viewpager2.adapter.FragmentStateAdapter; c(position) is its createFragment. */
public abstract class f_2 extends FragmentStateAdapter {
    public f_2(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public abstract Fragment c(int position);

    @Override
    public final Fragment createFragment(int position) {
        return c(position);
    }
}
