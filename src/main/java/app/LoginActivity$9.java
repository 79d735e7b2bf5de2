/*
 * Defers work until after the first finished page load. Two and a half seconds later, it dismisses
 * a loading dialog, saves the WebView state and marks the loaded URL as a success in PageRegistry.
 */
package app;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LoginActivity$9 extends WebViewClient {
    final LoginActivity owner;

    LoginActivity$9(LoginActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public void onPageFinished(WebView webView, final String str) {
        super.onPageFinished(webView, str);
        // The pageLoaded flag makes the delayed work run for the first finished load only, so
        // later page loads skip it.
        if (!this.owner.pageLoaded) {
            this.owner.pageLoaded = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The main loadingDialog is dismissed only when both flags are set; otherwise
                    // the dialog from access$3100, if any, is dismissed and LoginActivity.invoke
                    // is asked for a ProgressDialog.
                    if (LoginActivity$9.this.owner.contentReady
                            && LoginActivity$9.this.owner.sessionReady) {
                        LoginActivity$9.this.owner.loadingDialog.dismiss();
                    } else if (LoginActivity.access$3100(LoginActivity$9.this.owner) != null) {
                        LoginActivity.access$3100(LoginActivity$9.this.owner).dismiss();
                        ProgressDialog dialog = (ProgressDialog) LoginActivity.invoke(new Object[]{LoginActivity$9.this.owner, null}, -1420264721, 1420264723, (int) System.currentTimeMillis());
                    }
                    LoginActivity$9.this.owner.webView.saveState(LoginActivity$9.this.owner.webViewState);
                    // A URL without a registered entry is not recorded, but access$2500 runs in
                    // either case.
                    PageEntry entry = PageRegistry.values().valueOf(str);
                    if (entry != null) {
                        PageRegistry.values().registerEntry(entry, PageStatus.SUCCESS, LoginActivity$9.this.owner.webViewState);
                    }
                    LoginActivity.access$2500(LoginActivity$9.this.owner);
                }
            }, 2500L);
        }
    }
}
