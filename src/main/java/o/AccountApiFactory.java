package o;

import android.content.Context;

/**
 * API Factory Class. Factory class that generates implementation of AccountApi.
 *
 */
public class AccountApiFactory {
    /**
     * Creates an AccountApi instance.
     *
     * @param context    Android context.
     * @return AccountApi Implementation of AccountApi.
     */
    public static AccountApi newInstance(String merchantId, String clientId, String locale, String server, String appName, String appVersion, Context context) {
        // Creates a new instance on every call, with no caching. All six leading arguments are
        // Strings, so their order must match the constructor exactly; a swap still compiles.
        return new AccountApiImpl(merchantId, clientId, locale, server, appName, appVersion, context);
    }
}
