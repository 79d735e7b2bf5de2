/*
 * Reports whether saving a favorite order succeeded.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

public interface SaveFavoriteOrderInterface {
    void onSaveFavoriteSuccess(boolean success);
}
