package com.ixverix.android.cardfreecomponents.interfaces;

/**
 * Back-press hook. The returned boolean tells the caller the outcome of the press.
 */
public interface CAFOnBackListener {
    boolean onBack();
}
