package com.bumptech.glide;

import android.util.Log;

/**
 * The app's own view, fragment and log helpers (not Glide). Here the log pair the weather code
 * calls: R logs msg under tag, S under the caller's class name.
 */
public final class c_2 {
    private c_2() {}

    public static void R(Object caller, String msg, String tag) {
        Log.d(tag, msg);
    }

    public static void S(Object caller, String msg) {
        Log.d(caller.getClass().getSimpleName(), msg);
    }
}
