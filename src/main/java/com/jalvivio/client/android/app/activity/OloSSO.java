package com.jalvivio.client.android.app.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * The online-ordering site in the embedded browser, signed in for a member. Opened with a
 * third-party SSO position ("MultiThiredParySsoApiPositionArg"), it loads that client's logged-in
 * URL (its XXX placeholders replaced by the third-party refresh token stored for the card, as the
 * sign-in screens do) or, signed out, its other URL. Opened without one, it is the Olo site: a
 * member's Olo access token (oloSSOAccessToken) goes with the logged-in URL as the
 * X-Olo-ExternalToken header; signed out, or when no token comes, the signed-out URL loads and the
 * error is shown.
 */
public class OloSSO extends EmbeddedBrowserWeb {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean signedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        int position = getIntent().getIntExtra("MultiThiredParySsoApiPositionArg", -1);
        if (position >= 0) {
            MultiThirdPartySSOModel model = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(position);
            if (model == null) {
                return;
            }
            if (signedIn) {
                String token = new PxDatabase(getApplicationContext()).getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                webView.loadUrl(token == null ? model.getLoggedUrl() : model.getLoggedUrl().replaceAll("(?i)XXX", token));
            } else {
                webView.loadUrl(model.getNonLoggedUrl());
            }
        } else if (signedIn) {
            new OloTokenTask().execute();
        } else {
            webView.loadUrl(getString(R.string.olo_non_loggedin_url));
        }
    }

    /** The card template of the selected server: the card_template_code entry at its server_url index. */
    private String cardTemplateCode() {
        String server = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("server_key", getString(R.string.server_selection_default));
        String[] servers = getResources().getStringArray(R.array.server_url);
        String[] templates = getResources().getStringArray(R.array.card_template_code);
        for (int i = 0; i < servers.length && i < templates.length; i++) {
            if (servers[i].equals(server)) {
                return templates[i];
            }
        }
        return null;
    }

    /** Asks for the member's Olo access token; the answer is the token or the exception. */
    private class OloTokenTask extends AsyncTask<Void, Void, Object> {
        private final String templateCode = cardTemplateCode();

        @Override
        protected Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.oloSSOAccessToken(OloSSO.this, getString(R.string.olo_sso_client_id),
                        getString(R.string.olo_sso_client_secret), getString(R.string.olo_redirect_uri), templateCode);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof String) {
                Map<String, String> headers = new HashMap<>();
                headers.put("X-Olo-ExternalToken", (String) result);
                webView.loadUrl(getString(R.string.olo_loggedin_url), headers);
            } else {
                if (result instanceof Exception) {
                    AppUtil.showToast(OloSSO.this, ((Exception) result).getMessage(), false);
                }
                webView.loadUrl(getString(R.string.olo_non_loggedin_url));
            }
        }
    }
}
