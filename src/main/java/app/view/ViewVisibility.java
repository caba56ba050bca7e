package app.view;

import android.view.View;

import com.bumptech.glide.c_2;

/** The view-visibility helpers under another name: hide sets GONE, show VISIBLE. */
public final class ViewVisibility {
    private ViewVisibility() {}

    public static void hide(View view) {
        c_2.H(view);
    }

    public static void show(View view) {
        c_2.h0(view);
    }
}
