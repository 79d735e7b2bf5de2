package com.ixverix.android.sdk.user.loyalty.pointgifting

class SendPointsData(
    /**
     * The public ID of the point currency
     */
    var currencyPublicId: String,
    /**
     * The number of points which will be sent to the recipient
     */
    var numPoints: Int,
    /**
     * The recipient's email address
     */
    var recipientEmail: String
)
