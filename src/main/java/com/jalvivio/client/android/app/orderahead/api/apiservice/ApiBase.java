package com.jalvivio.client.android.app.orderahead.api.apiservice;

import android.content.Context;

import com.jalvivio.client.android.app.orderahead.R;

/**
 * Where the order-ahead requests go: each ordering back end's address (the settings olo_api_url,
 * menu_mode_api_url, open_dining_api_url) and the app's key with the back end, which the screens
 * send with the Olo and Menu Mode requests (olo_api_key, read when a screen makes its ApiService).
 */
public class ApiBase {

    public static String APP_API_KEY = "";

    static void init(Context context) {
        APP_API_KEY = context.getString(R.string.olo_api_key);
    }

    /** The address of the provider's back end, ending in "/"; Olo when none was chosen. */
    static String baseUrl(Context context, ApiProvider.Provider provider) {
        int id = provider == ApiProvider.Provider.MM ? R.string.menu_mode_api_url
                : provider == ApiProvider.Provider.OPENDINING ? R.string.open_dining_api_url
                : R.string.olo_api_url;
        return withSlash(context.getString(id));
    }

    /** The address as a base for relative paths: ending in "/". */
    static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
