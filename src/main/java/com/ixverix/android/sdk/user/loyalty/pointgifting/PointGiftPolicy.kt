package com.ixverix.android.sdk.user.loyalty.pointgifting

/**
 * Defaults leave gifting off with both limits at zero until parsed values are assigned.
 */
class PointGiftPolicy {
    /**
     * Flag for enabling and disabling the ability to send points
     */
    var active = false

    /**
     * The max number of points that a user can send to a recipient
     */
    var maxPointsPerGift = 0

    /**
     * The minimum number of points that a user can send to a recipient
     */
    var minPointsPerGift = 0
}
