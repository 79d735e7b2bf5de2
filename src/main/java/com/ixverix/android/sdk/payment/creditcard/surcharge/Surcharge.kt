package com.ixverix.android.sdk.payment.creditcard.surcharge

import com.ixverix.android.sdk.payment.creditcard.surcharge.interfaces.SurchargeInterface
import java.io.Serializable

/**
 * A surcharge that may be applied to a credit card payment.
 */
class Surcharge : SurchargeInterface, Serializable {
    /**
     * Default is 0.
     */
    override var flatAmount: Double = 0.0
    /**
     * Default is 0.
     */
    override var maximumAmount: Double = 0.0

    /**
     * Expressed as a percentage. Default is 0.
     */
    override var percentAmount: Double = 0.0
}
