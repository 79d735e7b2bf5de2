/*
 * Declares a read-only room-charge result, generic over item and error types bound to their
 * interfaces; every member may be null.
 */
package com.ixverix.android.sdk.payment.roomcharge.interfaces

interface RoomChargeInterface<I : PmsInquireResponseItemInterface, E : PmsInquireErrorInterface> {
    val pmsInquireResponseItems: List<I>?
    val errors: List<E>?
    val transactionStatus: String?
    val failureReason: String?
    val paymentGatewayType: String?
    val responseMessage: String?
    val responseSource: String?
}
