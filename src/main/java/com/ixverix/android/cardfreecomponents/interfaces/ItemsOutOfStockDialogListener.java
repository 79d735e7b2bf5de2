/*
 * Callback for the out-of-stock dialog's view-cart action.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

public interface ItemsOutOfStockDialogListener {
    void onViewCartClick();
}
