/*
 * Nested modifier callbacks: show a portion choice for a modifier, or report a portion change and
 * its lock state.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

import com.ixverix.android.sdk.cart.menu.Modifier;

public interface OnModifierOfModifierChangedListener {

    void onShowPortionCombo(Modifier modifier);

    void onPortionChanged(String portion, boolean portionLocked);

}
