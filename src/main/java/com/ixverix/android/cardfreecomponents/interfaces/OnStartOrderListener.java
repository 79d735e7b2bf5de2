/*
 * Callback telling the caller to go ahead with starting an order.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

public interface OnStartOrderListener {

    void proceed();
}
