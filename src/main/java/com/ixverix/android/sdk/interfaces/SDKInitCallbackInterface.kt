package com.ixverix.android.sdk.interfaces

/**
 * Callback to interested parties when SDK finished initializing
 */
interface SDKInitCallbackInterface {
    /**
     * Called when initialization ends; success reports whether it succeeded.
     */
    fun initDone(success: Boolean)
}
