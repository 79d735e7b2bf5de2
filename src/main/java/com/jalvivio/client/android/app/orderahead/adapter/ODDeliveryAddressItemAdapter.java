package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;

import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.helper.ODAddressCall;

import java.util.List;

/** The saved delivery addresses; a tap hands the address to the screen (ODAddressCall.changeAddress). */
public class ODDeliveryAddressItemAdapter extends RowAdapter<ODAddress> {

    private final ODAddressCall addressCall;

    public ODDeliveryAddressItemAdapter(Activity activity, ODAddressCall addressCall, List<ODAddress> addresses, int width, int height, boolean hideOrderType) {
        super(addresses);
        this.addressCall = addressCall;
    }

    @Override
    String title(ODAddress address) {
        return address.getAddress();
    }

    @Override
    String value(ODAddress address) {
        return address.getZip();
    }

    @Override
    void onRowClick(int position) {
        if (position >= 0) {
            addressCall.changeAddress(items.get(position));
        }
    }
}
