package o;

import android.webkit.WebView;

public final class WebViewHolder {
    /**
     * Starts null until assigned; the web view itself never changes.
     */
    public String url;
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        Checks.checkNotNullParameter(webView, "");
        this.webView = webView;
    }
}
