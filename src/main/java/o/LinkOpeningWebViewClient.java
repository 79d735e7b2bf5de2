/*
 * Makes a WebView load every URL it is asked to navigate to inside that same view.
 */
package o;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LinkOpeningWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true marks the navigation as handled here, after loading it ourselves.
        return true;
    }

}
