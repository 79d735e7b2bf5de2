/*
 * Shows either the terms of service or the privacy policy in a web view, chosen by an int intent
 * extra. The document folder comes from AppSettingsManager and is fetched first when stale.
 * showTerms or showPrivacyPolicy then sets the header, wraps the chosen text in an HTML page
 * styled with theme colours, and loads it. Fetch errors become ErrorEvent posts, and the OK button
 * closes the activity.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.os.Bundle;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.TermsActivityBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.documents.Folder;

public class CAFTermsActivity extends CAFActivity {

    /**
     * Intent extra selecting the document; any value other than TYPE_PRIVACY, or a missing extra,
     * shows the terms.
     */
    public static final String TYPE_KEY = "termsType";
    public static final int TYPE_TERMS = 0;
    public static final int TYPE_PRIVACY = 1;

    /**
     * CSS font family applied to headings, bold text and body in the generated page.
     */
    private static final String fontFamily = "Roboto";

    private TermsActivityBinding binding;

    private int type = TYPE_TERMS;

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        binding = TermsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        type = getIntent().getIntExtra(TYPE_KEY, TYPE_TERMS);

        // When the cached folder is stale it is fetched with no progress dialog; on failure
        // neither show method runs, so the web view gets no content.
        if (AppSettingsManager.INSTANCE.isTermsStale()) {
            AppSettingsManager.INSTANCE.retrieveTerms(new Response() {
                @Override
                public void complete(Object data) {
                    if (type == TYPE_PRIVACY) {
                        showPrivacyPolicy(AppSettingsManager.INSTANCE.getTerms());
                    } else {
                        showTerms(AppSettingsManager.INSTANCE.getTerms());
                    }
                }

                @Override
                public void error(Throwable Throwable) {
                    // There is no return here, so a revoked token also produces the ErrorEvent
                    // below.
                    if (Throwable instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String errorMessage;
                    String errorCode = null;
                    // The server's message, and with it its code, is used only when the primary
                    // error has non-empty text; otherwise the generic message goes out with a null
                    // code.
                    if (Throwable instanceof WebErrorSet) {
                        WebError error = ((WebErrorSet) Throwable).getPrimaryError();
                        if (error.getMessage() != null && error.getMessage().length() > 0) {
                            errorMessage = error.getMessage();
                            errorCode = error.getCode();
                        } else {
                            errorMessage = getString(R.string.errorGeneric);
                        }
                    } else {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                    post(new ErrorEvent(errorMessage, errorCode));
                }
            });
        } else {
            if (type == TYPE_PRIVACY) {
                showPrivacyPolicy(AppSettingsManager.INSTANCE.getTerms());
            } else {
                showTerms(AppSettingsManager.INSTANCE.getTerms());
            }
        }

        initOnClicks();
    }

    /**
     * Initialize OnClick Listeners
     */
    private void initOnClicks() {
        binding.okButton.setOnClickListener(view -> onButtonClick());
    }

    /**
     * Show the terms of service on the page
     */
    private void showTerms(Folder folder) {
        binding.header.setText(getString(R.string.termsTitle));

        String termsString = "";
        // Missing terms text gives an empty page body instead of failing.
        if (folder.getTermsOfService() != null) {
            // Strips zero-width space characters (U+200B) from the text before it is embedded.
            termsString = folder.getTermsOfService().replaceAll("\u200B", "");
        }

        // The colour resource is read as its text form; a value longer than 7 characters, such as
        // "#FF123456", is taken as #AARRGGBB, and substring(3) drops the '#' and the two alpha
        // digits, giving "#123456" for CSS.
        String headerColor = getString(R.color.secondary1);
        if (headerColor.length() > 7) {
            headerColor = "#" + headerColor.substring(3);
        }

        String paragraphColor = getString(R.color.medium1);
        if (paragraphColor.length() > 7) {
            paragraphColor = "#" + paragraphColor.substring(3);
        }

        // Positional arguments: %1$s is the font, %2$s the heading and bold colour, %3$s the body
        // colour, and %4$s the document text, inserted as raw HTML; link colours are fixed.
        String html = String.format("<html><head><style type=\"text/css\">" +
                        "h1 {font-family: %1$s;color:%2$s} " +
                        "h2 {font-family: %1$s;color:%2$s} " +
                        "h3 {font-family: %1$s;color:%2$s} " +
                        "h4 {font-family: %1$s;color:%2$s} " +
                        "h5 {font-family: %1$s;color:%2$s} " +
                        "h6 {font-family: %1$s;color:%2$s} " +
                        "b {font-family: %1$s;color:%2$s} " +
                        "body {font-family: %1$s;color:%3$s} " +
                        "a { color: #0000EE } a:visited { color: #551A8B } " +
                        "</style></head><body>%4$s</body></html>",
                fontFamily, headerColor, paragraphColor, termsString);

        // No base URL is given, so the page is loaded from the string itself.
        binding.terms.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Show the privacy policy on the page
     */
    private void showPrivacyPolicy(Folder folder) {
        // Same page construction as showTerms, but with the privacy title and the privacy policy
        // text.
        binding.header.setText(getString(R.string.privacyTitle));

        String privacyString = "";
        if (folder.getPrivacyPolicy() != null) {
            privacyString = folder.getPrivacyPolicy().replaceAll("\u200B", "");
        }

        String headerColor = getString(R.color.secondary1);
        if (headerColor.length() > 7) {
            headerColor = "#" + headerColor.substring(3);
        }

        String paragraphColor = getString(R.color.medium1);
        if (paragraphColor.length() > 7) {
            paragraphColor = "#" + paragraphColor.substring(3);
        }

        String html = String.format("<html><head><style type=\"text/css\">" +
                        "h1 {font-family: %1$s;color:%2$s} " +
                        "h2 {font-family: %1$s;color:%2$s} " +
                        "h3 {font-family: %1$s;color:%2$s} " +
                        "h4 {font-family: %1$s;color:%2$s} " +
                        "h5 {font-family: %1$s;color:%2$s} " +
                        "h6 {font-family: %1$s;color:%2$s} " +
                        "b {font-family: %1$s;color:%2$s} " +
                        "body {font-family: %1$s;color:%3$s} " +
                        "a { color: #0000EE } a:visited { color: #551A8B } " +
                        "</style></head><body>%4$s</body></html>",
                fontFamily, headerColor, paragraphColor, privacyString);

        binding.terms.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public void onButtonClick() {
        finish();
    }
}
