package webmessaging;

import androidx.webkit.WebViewCompat;

/** The recovered code's name for androidx.webkit.WebViewCompat.WebMessageListener. */
public interface WebMessageCallback extends WebViewCompat.WebMessageListener {
}
