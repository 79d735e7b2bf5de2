package com.jalvivio.client.android.app.orderahead.helper;

import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;

/** What the Open Dining delivery address list asks its screen (ODOrderTypeActivity) to do. */
public interface ODAddressCall {

    void deleteCall(String addressId);

    void editCall(String addressID, ODAddress address);

    void changeOrderType(String orderType);

    void changeAddress(ODAddress address);
}
