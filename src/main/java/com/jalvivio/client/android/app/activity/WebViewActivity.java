package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.R;

/**
 * Twitter's sign-in page for Refer a Friend: opens EXTRA_URL (the request token's authentication
 * URL) and, when the page redirects to the app's twitter_callback, returns the callback's
 * verifier under the key twitter_oauth_verifier names, which the caller exchanges for an access
 * token in onActivityResult.
 */
public class WebViewActivity extends Activity {
    public static final String EXTRA_URL = "extra_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        final String callbackUrl = getString(R.string.twitter_callback);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(callbackUrl)) {
                    String verifierKey = getString(R.string.twitter_oauth_verifier);
                    Intent result = new Intent();
                    result.putExtra(verifierKey, Uri.parse(url).getQueryParameter(verifierKey));
                    setResult(RESULT_OK, result);
                    finish();
                    return true;
                }
                return false;
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
