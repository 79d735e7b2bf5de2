package com.ixverix.android.sdk.payment.interfaces

import com.ixverix.android.sdk.payment.giftcard.interfaces.GiftCardPaymentDataInterface
import org.json.JSONObject

/**
 * Gift Card Purchase Data Object
 */
interface GiftCardPurchaseDataInterface<X : GiftCardPaymentDataInterface> {

    /**
     * Typed as X, so callers get the concrete payment data class without casting.
     */
    val giftCardPaymentData: X?

    /**
     * Return a JSONObject containing gift card purchase data.
     *
     * @return JSONObject or null when there is a JSON exception.
     */
    fun toPurchaseGiftcardJSONObject(): JSONObject?
}
