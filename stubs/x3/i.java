package x3;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Names com.google.android.material.snackbar.Snackbar as the code uses it: f = make(view, text,
 * duration), g = setAction(label, listener), h = show(). The compiled text, label and duration
 * were folded into the calls and are lost; these are plain stand-ins for them.
 */
public final class i {
    public final Snackbar snackbar;

    private i(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static i f(View view) {
        return new i(Snackbar.make(view, "Couldn't load the weather", Snackbar.LENGTH_LONG));
    }

    public i g(View.OnClickListener listener) {
        snackbar.setAction("Retry", listener);
        return this;
    }

    public void h() {
        snackbar.show();
    }
}
