/*
 * Holds a threshold's flags, amounts, dates, identifiers and nested reward offer, filled and read
 * by its JSON mapper; the overridden members are the ones exposed through
 * ConversionThresholdInterface.
 */
package com.ixverix.android.sdk.user.loyalty

import com.ixverix.android.sdk.cart.offer.Offer
import com.ixverix.android.sdk.user.loyalty.interfaces.ConversionThresholdInterface
import java.util.Date

class ConversionThreshold : ConversionThresholdInterface {
    override var autoConvert: Boolean = false
    var offerBasedConversion: Boolean = false
    var pointBasedConversion: Boolean = false
    var randomAwardConversion: Boolean = false
    var variableDiscountAward: Boolean = false
    var variablePointAward: Boolean = false
    override var cost: Double = 0.toDouble()
    var pointAwardAmount: Double = 0.toDouble()
    override var manuallyRunnable: Boolean = false
    var allowVariablePointConversion: Boolean = false
    /**
     * Dates start as null and stay so when the JSON lacks them, while the strings below start
     * empty instead of null.
     */
    var startDate: Date? = null
    var endDate: Date? = null
    override var rewardOffer: Offer? = null
    override var currencyId: String = ""
    var pointAwardCurrencyPublicId: String = ""
    override var id: String = ""
    override var rewardId: String = ""
    var checkinToken: String = ""
    var offerKeyToken: String = ""
}
