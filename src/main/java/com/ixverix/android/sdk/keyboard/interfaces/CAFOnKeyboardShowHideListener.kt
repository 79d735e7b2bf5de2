package com.ixverix.android.sdk.keyboard.interfaces

/**
 * Listener for when the keyboard is shown or hidden
 */
interface CAFOnKeyboardShowHideListener {
    /**
     * Called each time the soft keyboard becomes visible or hidden.
     */
    fun onKeyboardShown()
    fun onKeyboardHidden()
}
