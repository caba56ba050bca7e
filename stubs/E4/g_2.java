package E4;

import com.google.gson.internal.Excluder;

/** The recovered code's name for com.google.gson.internal.Excluder (final): c is Excluder.DEFAULT. */
public final class g_2 {
    public static final g_2 c = new g_2(Excluder.DEFAULT);

    public final Excluder excluder;

    private g_2(Excluder excluder) {
        this.excluder = excluder;
    }
}
