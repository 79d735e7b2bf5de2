package com.jalvivio.client.android.app.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Process-wide registry of the third-party SSO clients: the configured clients
 * (getMultiThirdPartySSOModels, which DrawerActivity fills from the third_party_sso arrays, so it
 * may hold the same client more than once) and, for each sign-in the screens start, its key, its
 * status, the WebView that loads its grant page and the WebView state saved once that page has
 * finished loading.
 */
public class MultiThirdPartApiDataHandler {

    private static MultiThirdPartApiDataHandler instance;

    private final ArrayList<MultiThirdPartySSOModel> multiThirdPartySSOModels = new ArrayList<MultiThirdPartySSOModel>();
    private final List<MultiThirdPartyKey> keys = new ArrayList<MultiThirdPartyKey>();
    private final Map<MultiThirdPartyKey, ApiData> apiData = new IdentityHashMap<MultiThirdPartyKey, ApiData>();

    private static class ApiData {
        MultiThirdPartApiStatus status;
        Bundle state;
        WebView webView;
    }

    public static synchronized MultiThirdPartApiDataHandler GetInstance() {
        if (instance == null) {
            instance = new MultiThirdPartApiDataHandler();
        }
        return instance;
    }

    /** The configured clients as added, duplicates and nulls included; callers add to it. */
    public synchronized ArrayList<MultiThirdPartySSOModel> getMultiThirdPartySSOModels() {
        return multiThirdPartySSOModels;
    }

    /** The configured clients in their first order, each once, without nulls. */
    public synchronized List<MultiThirdPartySSOModel> getMultiThirdPartySSOModelsRemoveDeplicateAndNull() {
        LinkedHashSet<MultiThirdPartySSOModel> unique = new LinkedHashSet<MultiThirdPartySSOModel>();
        for (MultiThirdPartySSOModel model : multiThirdPartySSOModels) {
            if (model != null) {
                unique.add(model);
            }
        }
        return new ArrayList<MultiThirdPartySSOModel>(unique);
    }

    /** The client at a configured position (third_party_sso index), or null past the end. */
    public synchronized MultiThirdPartySSOModel findMultiThirdPartySSOModelByPosition(int position) {
        if (position < 0 || position >= multiThirdPartySSOModels.size()) {
            return null;
        }
        return multiThirdPartySSOModels.get(position);
    }

    /**
     * Starts (or restarts) a client's sign-in with its grant URL: one key per client id, whose
     * request and web URL are both that URL until updateMultiThirdPartyKey fills in the grant.
     */
    public synchronized void putMultiThirdPartyApi(String clientId, String clientSecret, String url, MultiThirdPartApiStatus status) {
        MultiThirdPartyKey key = null;
        for (MultiThirdPartyKey k : keys) {
            if (TextUtils.equals(k.getClientId(), clientId)) {
                key = k;
                break;
            }
        }
        if (key == null) {
            key = new MultiThirdPartyKey(clientId, clientSecret, url);
            keys.add(key);
            apiData.put(key, new ApiData());
        } else {
            key.setRequestAuthGrantUrl(url);
            key.setWebUrl(url);
        }
        apiData.get(key).status = status;
    }

    /**
     * Keeps the WebView that loads a client's grant page, under the client id and the grant URL it
     * was requested with (null when no grant could be filled in).
     */
    public synchronized void putMultiThirdPartyApi(String clientId, String requestAuthGrantUrl, WebView webView) {
        MultiThirdPartyKey key = null;
        for (MultiThirdPartyKey k : keys) {
            if (TextUtils.equals(k.getClientId(), clientId) && TextUtils.equals(k.getRequestAuthGrantUrl(), requestAuthGrantUrl)) {
                key = k;
                break;
            }
        }
        if (key == null) {
            key = new MultiThirdPartyKey(clientId, null, requestAuthGrantUrl);
            keys.add(key);
            apiData.put(key, new ApiData());
        }
        apiData.get(key).webView = webView;
    }

    /** Records how a sign-in ended, with the WebView state saved from its finished page. */
    public synchronized void putMultiThirdPartyApi(MultiThirdPartyKey key, MultiThirdPartApiStatus status, Bundle state) {
        ApiData data = apiData.get(key);
        if (data == null) {
            keys.add(key);
            data = new ApiData();
            apiData.put(key, data);
        }
        data.status = status;
        data.state = state;
    }

    /** The key registered with this grant URL (placeholder not yet filled in), or null. */
    public synchronized MultiThirdPartyKey findMultiThirdPartyKeyByRequestAuthGrantUrl(String url) {
        if (url == null) {
            return null;
        }
        for (MultiThirdPartyKey key : keys) {
            if (url.equals(key.getRequestAuthGrantUrl())) {
                return key;
            }
        }
        return null;
    }

    /** The key whose WebView loads this URL, or null. */
    public synchronized MultiThirdPartyKey findMultiThirdPartyKeyByWebUrl(String url) {
        if (url == null) {
            return null;
        }
        for (MultiThirdPartyKey key : keys) {
            if (url.equals(key.getWebUrl())) {
                return key;
            }
        }
        return null;
    }

    /** Sets the URL the key's WebView loads: its grant URL with the grant filled in. */
    public synchronized void updateMultiThirdPartyKey(MultiThirdPartyKey key, String webUrl) {
        key.setWebUrl(webUrl);
    }
}
