/*
 * Callbacks for gift card linking: buying a card was chosen, or a card was added.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

public interface LinkGiftCardListener {
    void onPurchaseCardSelected();
    void onGiftCardAdded();
}
