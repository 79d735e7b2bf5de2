package com.ixverix.android.sdk.user.interfaces

import com.ixverix.android.sdk.payment.giftcard.interfaces.CardDesignInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.GiftCardPaymentDataInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.RegisterGiftCardInterface

import org.json.JSONException
import org.json.JSONObject

/**
 * T and X are declared out, so an implementation with narrower types fits a wider reference, while
 * Y is invariant. X has a nullable bound, so physicalGiftCardData may be null.
 */
interface RegistrationGiftCardDataInterface<out T : GiftCardPaymentDataInterface?, Y : CardDesignInterface?, out X : RegisterGiftCardInterface?> {
    /**
     * Allowed values for type. They are plain Int constants, so the compiler does not check type
     * against them.
     */
    object RegistrationGiftCardType {
        const val PURCHASE_GIFTCARD = 0
        const val REGISTER_GIFTCARD = 1
    }

    /**
     * Getter for gift card data
     * @return Gift Card payment data specific to the merchant or null if no gift card is included
     */
    val giftCardData: T?

    /**
     * Getter for design data
     * @return Design data specific to the merchant or null if no design data is included
     */
    val designData: Y?

    /**
     * Retrieves the data necessary to register a physical gift card
     *
     * @return [RegisterGiftCardInterface] instance or null if no such data has been specified
     */
    val physicalGiftCardData: X?

    /**
     * Retrieves the type of data contained
     *
     * @return one of the [RegistrationGiftCardType] values for this instance
     */
    val type: Int

    /**
     * Serializes the gift card data and design data to an object suitable for API transmission
     * @return a `JSONObject` that may be used as API params
     * @throws JSONException if serialization fails
     */
    @Throws(JSONException::class)
    fun toJSON(): JSONObject?
}
