/*
 * Forwards each order event, in list order, to FlyBuyCore.orders.event; a null list sends nothing.
 */
package com.radiusnetworks.flybuy.sdk.pickup.service

import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventInfo

internal suspend fun sendOrderEvents(orderEvents: List<OrderEventInfo>?) {
    orderEvents?.forEach {
        FlyBuyCore.orders.event(it)
    }
}
