/*
 * A mutable holder that its mapper fills; @JvmField exposes each property directly to Java.
 */
package com.ixverix.android.sdk.services

class DMAData {
    @JvmField var dmaCode: String? = null
    @JvmField var mobileMonitoringEnabled = false
    @JvmField var mobileMonitoringPercentage: Int? = null
}
