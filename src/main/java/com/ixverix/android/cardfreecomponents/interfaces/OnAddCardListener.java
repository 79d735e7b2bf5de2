package com.ixverix.android.cardfreecomponents.interfaces;

/**
 * Callback interface for Credit Card Add/Edit/Remove actions on the
 * Edit Credit Card Dialog.
 */
public interface OnAddCardListener {

    /**
     * Called when the activity should handle successfully adding/editing/removing
     * a credit card.
     */
    void onAddCard(boolean fromSideNav, String credentialId);
}
