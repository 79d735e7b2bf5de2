package o;

import android.webkit.WebView;

/**
 * Setters accept null and check nothing.
 */
public final class WebViewHolder {
    /**
     * Starts null until assigned; the web view is set at construction or through setWebView.
     */
    public String url;
    public WebView webView;

    public WebViewHolder(WebView webView) {
        Checks.checkNotNullParameter(webView, "");
        this.webView = webView;
    }

    public WebView getWebView() {
        return this.webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
