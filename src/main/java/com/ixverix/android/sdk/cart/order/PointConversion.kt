package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.offer.Offer
import com.ixverix.android.sdk.user.loyalty.Currency
import com.ixverix.android.sdk.cart.offer.interfaces.OfferInterface
import com.ixverix.android.sdk.cart.order.interfaces.PointConversionInterface
import com.ixverix.android.sdk.user.loyalty.interfaces.CurrencyInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class PointConversion : PointConversionInterface<Currency, Offer>, Serializable {
    override var cost: Double = 0.0
    override var currency: Currency = Currency()
    override var offer: Offer = Offer()
    override var rewardReceiptPublicId: String = ""
}
