package com.bytedance.sdk.component.utils;

/**
 * The recovered code's name for an outlined call whose result is unused, made just before a
 * notification channel is built (an R8 API outline); nothing of it is left to hand on to.
 */
public final class a_2 {
    private a_2() {}

    public static void p() {}
}
