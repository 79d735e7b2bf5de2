package com.ixverix.android.sdk.interfaces

/**
 * Reports the event of the current version the SDK is running on is deprecated
 */
interface UnsupportedVersionListener {
    /**
     * Called when the running SDK version is reported as deprecated.
     */
    fun onUnsupportedVersionDetected()
}
