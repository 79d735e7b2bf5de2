/*
 * Holds a parsed response. The derived getters read through dma and give a null code or a
 * percentage of 0 when dma is absent.
 */
package com.ixverix.android.sdk.services

class DmaResponse {
    @JvmField var distance: Double? = null
    @JvmField var dma: DMAData? = null
    @JvmField var storeId: String? = null
    val dmaCode: String?
        get() = dma?.dmaCode
    val monitoringPercentage: Int
        get() = dma?.mobileMonitoringPercentage ?: 0
}
