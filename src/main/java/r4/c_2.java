package r4;

import android.content.Context;

/**
 * The application-context module of the app's components: a_4 is the application context that
 * the providers read. (The recovered code also uses this name for the billing manager's connection
 * listener.)
 */
public final class c_2 {
    public final Object a_4;

    public c_2(Context context) {
        this.a_4 = context;
    }
}
