package com.ixverix.android.cardfreecomponents.interfaces;

/**
 * Interface for generic popup input fields
 */
public interface CAFPopupInputClickListener {
    void onSubmit(String data);
    /**
     * The flag tells whether dismissing the popup should also cancel the order.
     */
    void onCancel(boolean cancelOrder);
}
