/*
 * Holds a room-charge result for its JSON mapper to fill, binding the generic interface to the
 * concrete item and error types.
 */
package com.ixverix.android.sdk.payment.roomcharge

import com.ixverix.android.sdk.payment.roomcharge.interfaces.RoomChargeInterface

class RoomCharge : RoomChargeInterface<PmsInquireResponseItem, PmsInquireError> {
    /**
     * Both lists start empty, so they stay empty when their key is missing from the JSON. The
     * mapper sets them to null for non-array values.
     */
    override var pmsInquireResponseItems: MutableList<PmsInquireResponseItem>? = ArrayList<PmsInquireResponseItem>()
    override var errors: MutableList<PmsInquireError>? = ArrayList<PmsInquireError>()
    override var transactionStatus: String? = null
    override var failureReason: String? = null
    override var paymentGatewayType: String? = null
    override var responseMessage: String? = null
    override var responseSource: String? = null

}
