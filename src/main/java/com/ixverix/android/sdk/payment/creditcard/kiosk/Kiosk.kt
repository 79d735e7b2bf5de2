package com.ixverix.android.sdk.payment.creditcard.kiosk

import java.io.Serializable

/**
 * A kiosk of the merchant that takes card payments through the gateway.
 */
class Kiosk : Serializable {
    var id: String? = null
    var name: String? = null
}
