/*
 * Single callback signalled when a response has finished.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

public interface OnResponseListener {

    void onFinished();
}
