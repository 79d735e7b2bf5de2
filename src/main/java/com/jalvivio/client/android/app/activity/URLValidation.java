package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.util.Log;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Checks the embedded browser's configured URL before a bottom bar or dashboard button opens
 * EmbeddedBrowser (the single-URL check MultiSSO does per button): an empty embedded_browser_url,
 * or, with is_sso_configured, one with neither $OAUTH nor $PCN to substitute, shows a toast and
 * fails.
 */
public class URLValidation {
    private final Activity activity;

    public URLValidation(Activity activity) {
        this.activity = activity;
    }

    public boolean validateUrl() {
        String url = activity.getString(R.string.embedded_browser_url);
        if (url.length() == 0) {
            Log.e("EmbeddedBrowser.validateUrl", "Forgot to configure the embedded_browser_url");
            AppUtil.showToast(activity, "Button URL is Missing", true);
            return false;
        }
        if (activity.getResources().getBoolean(R.bool.is_sso_configured)
                && url.indexOf("$OAUTH") == -1 && url.indexOf("$PCN") == -1) {
            AppUtil.showToast(activity, "Button is enabled for SSO configuration but Arguments are missing in URL", true);
            Log.e("EmbeddedBrowser.validateUrl", "Looks like is_sso_configured is set to true but the url: " + url
                    + " does not have substitution parameters ($OAUTH or $PCN)");
            return false;
        }
        return true;
    }
}
