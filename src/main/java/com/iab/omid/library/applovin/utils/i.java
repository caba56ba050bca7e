package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

import webmessaging.WebMessageCallback;
import webmessaging.WebMessaging;

/**
 * Instance wrapper over the static WebMessaging calls. All arguments pass through unchanged, with
 * no checks here.
 */
public class i {
    public void a(@NonNull WebView webView, @NonNull String script) {
        WebMessaging.removeListener(webView, script);
    }

    /**
     * Messages reach listener only as WebMessaging filters them by allowedOrigins.
     */
    public void a(@NonNull WebView webView, @NonNull String script, @NonNull Set<String> allowedOrigins, @NonNull WebMessageCallback listener) {
        WebMessaging.addListener(webView, script, allowedOrigins, listener);
    }
}
