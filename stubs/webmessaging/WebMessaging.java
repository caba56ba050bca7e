package webmessaging;

import android.webkit.WebView;

import androidx.webkit.WebViewCompat;

import java.util.Set;

/** The recovered code's name for androidx.webkit.WebViewCompat: add/removeListener hand on to add/removeWebMessageListener. */
public final class WebMessaging {
    private WebMessaging() {}

    public static void addListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, WebMessageCallback listener) {
        WebViewCompat.addWebMessageListener(webView, jsObjectName, allowedOriginRules, listener);
    }

    public static void removeListener(WebView webView, String jsObjectName) {
        WebViewCompat.removeWebMessageListener(webView, jsObjectName);
    }
}
