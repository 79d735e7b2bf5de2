/*
 * Shows a web page inside a WebView under the shared header; the page's URL comes from the
 * menu-webview-url app setting.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;

import com.ixverix.android.cardfreecomponents.databinding.MenuDisplayFragmentBinding;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;

public class CAFMenuDisplayFragment extends CAFFragment {

    public static final String TAG = "CAFMenuDisplayFragment";

    private MenuDisplayFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MenuDisplayFragmentBinding.inflate(getLayoutInflater(), container, false);
        binding.header.setOnHeaderClickListener(this);

        // Get the URL to load in the webview
        AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
        // Stays empty when the settings or the key are missing.
        String webViewUrl = "";
        if (appSettings != null && appSettings.getResourceFromKey("menu-webview-url") != null) {
            webViewUrl = appSettings.getResourceFromKey("menu-webview-url");
        }

        // Set up the web view
        binding.webViewDisplay.setWebViewClient(new WebViewClient() {});
        // Setting a WebViewClient keeps links loading inside this WebView instead of handing them
        // to another app; JavaScript and DOM storage are enabled for the page.
        binding.webViewDisplay.getSettings().setJavaScriptEnabled(true);
        binding.webViewDisplay.getSettings().setDomStorageEnabled(true);
        if (webViewUrl != null) {
            // Only a URL that URLUtil.isValidUrl accepts is loaded; otherwise the WebView is left
            // without a page.
            if (URLUtil.isValidUrl(webViewUrl)) {
                binding.webViewDisplay.loadUrl(webViewUrl);
            }
        }

        return binding.getRoot();
    }
}
