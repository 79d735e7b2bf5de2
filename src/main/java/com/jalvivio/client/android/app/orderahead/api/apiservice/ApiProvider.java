package com.jalvivio.client.android.app.orderahead.api.apiservice;

/**
 * Which ordering back end the order-ahead requests go to: the screens set it before each request
 * (Olo, Menu Mode or Open Dining) and read it back when the answer arrives.
 */
public class ApiProvider {

    public enum Provider {
        OlO, MM, OPENDINING
    }

    private static ApiProvider instance;

    private static Provider apiCurrentProvider;

    /** Whether Menu Mode was the last provider chosen. */
    public static boolean isMMEnabled;

    public static ApiProvider getInstance() {
        if (instance == null) {
            instance = new ApiProvider();
        }
        return instance;
    }

    public static Provider getApiCurrentProvider() {
        return apiCurrentProvider;
    }

    public static void setApiCurrentProvider(Provider provider) {
        apiCurrentProvider = provider;
        isMMEnabled = provider == Provider.MM;
    }

    public static boolean isMMProvider() {
        return apiCurrentProvider == Provider.MM;
    }

    public static boolean isOpenDiningProvider() {
        return apiCurrentProvider == Provider.OPENDINING;
    }
}
