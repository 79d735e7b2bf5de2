/*
 * One callback per order type choice: pickup, delivery, catering, dine-in or shipping.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

public interface OrderSelectorInterface {

    void onPickupClick();

    void onDeliveryClick();

    void onCateringClick();

    void onDineInClick();

    void onShippingClick();

}
