package com.iab.omid.library.bytedance2.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.webkit.WebViewCompat;

import java.util.Set;

/**
 * Instance wrapper over the static WebViewCompat calls. All arguments pass through unchanged, with
 * no checks here.
 */
public class i {
    public void a(@NonNull WebView webView, @NonNull String script) {
        WebViewCompat.removeWebMessageListener(webView, script);
    }

    /**
     * Messages reach listener only as WebViewCompat filters them by allowedOrigins.
     */
    public void a(@NonNull WebView webView, @NonNull String script, @NonNull Set<String> allowedOrigins, @NonNull WebViewCompat.WebMessageListener listener) {
        WebViewCompat.addWebMessageListener(webView, script, allowedOrigins, listener);
    }
}
