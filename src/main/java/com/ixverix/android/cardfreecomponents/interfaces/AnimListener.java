/*
 * Callbacks fired when an animation starts and when it finishes.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

public interface AnimListener {
    void onAnimStart();
    void onAnimFinish();
}
