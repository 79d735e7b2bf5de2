package com.jalvivio.client.android.app.orderahead.listeners;

/**
 * A screen that fetches a store's details for the pay-by-mobile check-in banner (Utils asks it for
 * them by check-in code, or for the "corp" store).
 */
public interface PBMStoreDetailsListener {

    void callGetStoreDetails(String checkinCode);

    void callGetStoreDetails(String checkinCode, String checkincodeExpTime, String expiration, boolean is_dynamic_barcode);
}
