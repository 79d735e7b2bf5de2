/*
 * Receives the updated modifier list plus a flag saying whether anything differs.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

import com.ixverix.android.sdk.cart.menu.Modifier;

import java.util.List;

public interface OnModifiersChangedListener {

    void onModifiersChanged(List<Modifier> updatedModifierList, boolean difference);

}
