package o;

import android.webkit.WebView;

/**
 * A plain holder with package-visible fields; setters accept null and check nothing.
 */
public class WebViewHolder {
    WebView webView;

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

    String url;
}
